// Stand-in for RxHttp's rxhttp.wrapper.utils.GsonUtil (liujingxing/rxhttp); not the library's own code.
// The Gson used for request bodies and responses. Its String adapter reads any JSON value as text:
// strings and numbers keep their value, booleans become "true"/"false", objects and arrays become
// their JSON text (so an envelope's Data can be kept as a String and parsed again later).
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

object GsonUtil {

    @JvmStatic
    val gson: Gson = GsonBuilder()
        .disableHtmlEscaping()
        .serializeNulls()
        .registerTypeAdapter(String::class.java, StringAdapter)
        .create()

    @JvmStatic
    fun <T> getObject(json: String?, type: Type): T? =
        if (json == null) null else gson.fromJson<T>(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)

    private object StringAdapter : TypeAdapter<String>() {
        override fun write(out: JsonWriter, value: String?) {
            out.value(value)
        }

        override fun read(reader: JsonReader): String? = when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                null
            }
            JsonToken.STRING, JsonToken.NUMBER -> reader.nextString()
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> JsonParser.parseReader(reader).toString()
        }
    }
}
