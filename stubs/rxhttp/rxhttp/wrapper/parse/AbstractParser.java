// Stand-in for RxHttp's rxhttp.wrapper.parse.AbstractParser (2.x API; liujingxing/rxhttp); not the
// library's own code. Keeps one target type: given to the constructor, or read from the subclass's
// generic superclass (as in `object : ResponseParser<X>() {}`).
package rxhttp.wrapper.parse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class AbstractParser<T> implements Parser<T> {

    protected Type mType;

    protected AbstractParser() {
        Type superclass = getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            throw new IllegalStateException("Missing type parameter of " + getClass().getName());
        }
        mType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
    }

    public AbstractParser(Type type) {
        mType = type;
    }
}
