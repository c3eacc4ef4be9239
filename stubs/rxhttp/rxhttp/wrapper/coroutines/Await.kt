// Stand-in for RxHttp's rxhttp.wrapper.coroutines.Await (liujingxing/rxhttp); not the library's own code.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
