// Stand-in for RxHttp's rxhttp.wrapper.cookie.CookieStore (liujingxing/rxhttp); not the library's own
// code. An OkHttp CookieJar kept in memory; persistent (expiring) cookies are also written to [file]
// and read back on creation. A file that cannot be written leaves the cookies in memory only.
package rxhttp.wrapper.cookie

import java.io.File
import java.io.IOException
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class CookieStore(private val file: File) : CookieJar {

    private val cookies = LinkedHashMap<String, Cookie>()

    init {
        load()
    }

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            this.cookies[key(cookie)] = cookie
        }
        removeExpired()
        save()
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        removeExpired()
        return cookies.values.filter { it.matches(url) }
    }

    private fun key(cookie: Cookie) = "${cookie.name}@${cookie.domain}${cookie.path}"

    private fun removeExpired() {
        val now = System.currentTimeMillis()
        cookies.values.removeAll { it.expiresAt < now }
    }

    // One line per cookie: the URL it belongs to, a tab, its Set-Cookie text.
    private fun load() {
        if (!file.isFile) return
        try {
            file.forEachLine { line ->
                val url = line.substringBefore('\t').toHttpUrlOrNull() ?: return@forEachLine
                val cookie = Cookie.parse(url, line.substringAfter('\t')) ?: return@forEachLine
                cookies[key(cookie)] = cookie
            }
        } catch (e: IOException) {
            // unreadable file: start empty
        }
        removeExpired()
    }

    private fun save() {
        try {
            file.parentFile?.mkdirs()
            file.writeText(cookies.values.filter { it.persistent }.joinToString("") {
                "https://${it.domain}${it.path}\t$it\n"
            })
        } catch (e: IOException) {
            // not writable: cookies stay in memory
        }
    }
}
