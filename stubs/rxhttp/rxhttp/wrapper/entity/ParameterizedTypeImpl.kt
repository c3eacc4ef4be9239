// Stand-in for RxHttp's rxhttp.wrapper.entity.ParameterizedTypeImpl (liujingxing/rxhttp); not the
// library's own code. A ParameterizedType built at run time, e.g. ParameterizedTypeImpl[Response::class.java, String::class.java].
package rxhttp.wrapper.entity

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(
    private val rawType: Type,
    private val actualTypeArguments: Array<Type>,
    private val ownerType: Type? = null,
) : ParameterizedType {

    override fun getRawType(): Type = rawType

    override fun getActualTypeArguments(): Array<Type> = actualTypeArguments.clone()

    override fun getOwnerType(): Type? = ownerType

    override fun equals(other: Any?): Boolean =
        other is ParameterizedType && rawType == other.rawType && ownerType == other.ownerType &&
            actualTypeArguments.contentEquals(other.actualTypeArguments)

    override fun hashCode(): Int = rawType.hashCode() * 31 + actualTypeArguments.contentHashCode()

    override fun toString(): String =
        rawType.typeName + actualTypeArguments.joinToString(", ", "<", ">") { it.typeName }

    companion object {
        /**
         * Here get(A, B, C) makes B and C both direct type arguments of A, giving A<B, C>;
         * RxHttp's own get nests them, giving A<B<C>>.
         */
        @JvmStatic
        operator fun get(rawType: Type, vararg actualTypeArguments: Type): ParameterizedTypeImpl =
            ParameterizedTypeImpl(rawType, arrayOf(*actualTypeArguments))
    }
}
