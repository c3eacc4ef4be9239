package unnamed

import com.google.gson.Gson
import com.google.gson.JsonElement
import org.json.JSONArray
import org.json.JSONObject

/**
 * Address and parameters of one JSON POST; the launchRequest functions send it with
 * RxHttp.postJson(url).addAll(params).
 */
class RequestBuilder(val url: String) {

    val params: MutableMap<String, Any> = LinkedHashMap()

    /**
     * A null value adds nothing, the same as a null field left out of the JSON body.
     */
    fun add(key: String, value: Any?): RequestBuilder {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * Adds each non-null field of the object as one parameter, under its JSON name.
     */
    fun addObject(value: Any?): RequestBuilder {
        if (value == null) return this
        val tree = Gson().toJsonTree(value)
        if (!tree.isJsonObject) return this
        for ((key, element) in tree.asJsonObject.entrySet()) {
            // Numbers keep their JSON text (3 stays 3, not 3.0); objects and arrays stay JSON.
            val v: Any? = when {
                element.isJsonNull -> null
                element.isJsonPrimitive && element.asJsonPrimitive.isNumber -> element.asNumber
                element.isJsonPrimitive && element.asJsonPrimitive.isBoolean -> element.asBoolean
                element.isJsonPrimitive -> element.asString
                else -> element
            }
            add(key, v)
        }
        return this
    }

    /**
     * Adds each key of an org.json object as one parameter.
     */
    fun addJsonObject(value: JSONObject): RequestBuilder {
        for (key in value.keys()) {
            val v = value.opt(key)
            add(key, when {
                value.isNull(key) -> null
                v is JSONObject || v is JSONArray -> Gson().fromJson(v.toString(), JsonElement::class.java)
                else -> v
            })
        }
        return this
    }
}

object HttpClient {

    fun postJson(url: String): RequestBuilder = RequestBuilder(url)
}
