// Stand-in for rxhttp.RxHttp, which RxHttp's annotation processor (rxhttp-compiler) generates in the
// app; not the library's own code. Only the JSON POST the app uses: parameters from add/addAll become
// one JSON object body; a relative path is resolved against the app's default domain
// com.tordalin.di.BASE_URL (read when the call is made, looked up by name because this stand-in is
// compiled apart from the app's sources); the call goes through RxHttpPlugins' OkHttpClient.
package rxhttp

import com.google.gson.JsonParser
import java.lang.reflect.Field
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import rxhttp.wrapper.utils.GsonUtil

class RxHttp private constructor(private val url: String) : BaseRxHttp() {

    private val params = LinkedHashMap<String, Any?>()

    fun add(key: String, value: Any?): RxHttp {
        params[key] = value
        return this
    }

    /** Adds every member of a JSON object text, e.g. a bean's Gson JSON. */
    fun addAll(jsonObject: String): RxHttp {
        for ((key, value) in JsonParser.parseString(jsonObject).asJsonObject.entrySet()) {
            params[key] = value
        }
        return this
    }

    fun addAll(jsonObject: JSONObject): RxHttp = addAll(jsonObject.toString())

    fun addAll(map: Map<String, *>): RxHttp {
        params.putAll(map)
        return this
    }

    override fun newCall(): Call {
        RxHttpPlugins.onParamAssembly(this)
        val requestUrl = resolve(url)
        val json = GsonUtil.toJson(params)
        RxHttpPlugins.log("POST $requestUrl $json")
        val request = Request.Builder()
            .url(requestUrl)
            .post(json.toRequestBody(JSON_TYPE))
            .build()
        return RxHttpPlugins.getOkHttpClient().newCall(request)
    }

    companion object {
        private val JSON_TYPE = "application/json; charset=UTF-8".toMediaType()

        private val baseUrlField: Field by lazy {
            Class.forName("com.tordalin.di.HttpClientModuleKt").getField("BASE_URL")
        }

        @JvmStatic
        fun postJson(url: String): RxHttp = RxHttp(url)

        private fun resolve(url: String): String {
            if (url.startsWith("http://") || url.startsWith("https://")) return url
            val domain = baseUrlField.get(null) as String
            return when {
                domain.endsWith("/") && url.startsWith("/") -> domain + url.substring(1)
                domain.endsWith("/") || url.startsWith("/") -> domain + url
                else -> "$domain/$url"
            }
        }
    }
}
