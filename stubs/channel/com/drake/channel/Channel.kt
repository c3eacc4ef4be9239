// Stand-in for Channel's event functions in com.drake.channel (liangjingkanji/Channel); not the
// library's own code. Events go through one kotlinx.coroutines SharedFlow. A receiver takes events of
// type T whose tag is one of its tags (any tag when it names none), on the main thread, until its
// lifecycle reaches lifeEvent.
package com.drake.channel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The stream every event is sent through. */
class EventBroadcast internal constructor() {

    @PublishedApi
    internal val events = MutableSharedFlow<ChannelEvent<Any>>(
        extraBufferCapacity = BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** A channel of every event sent from now on; cancel it to stop receiving. */
    @OptIn(DelicateCoroutinesApi::class)
    fun openSubscription(): ReceiveChannel<ChannelEvent<Any>> {
        val channel = Channel<ChannelEvent<Any>>(BUFFER, BufferOverflow.DROP_OLDEST)
        val job = GlobalScope.launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
            events.collect { channel.trySend(it) }
        }
        channel.invokeOnClose { job.cancel() }
        return channel
    }

    private companion object {
        const val BUFFER = 64
    }
}

val broadcastChannel = EventBroadcast()

fun sendEvent(event: Any, tag: String? = null) {
    broadcastChannel.events.tryEmit(ChannelEvent(event, tag))
}

@JvmName("sendEventOf")
fun Any.sendEvent(tag: String? = null) {
    sendEvent(this, tag)
}

inline fun <reified T> LifecycleOwner.receiveEvent(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job {
    val scope = ChannelScope(this, lifeEvent)
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        broadcastChannel.events.collect {
            if (it.event is T && (tags.isEmpty() || it.tag in tags)) {
                block(it.event as T)
            }
        }
    }
}

/**
 * Like [receiveEvent], but the block runs only while the owner is at least started; events that come
 * while it is not are kept, the latest one only, and delivered when it is started again.
 */
inline fun <reified T> LifecycleOwner.receiveEventLive(
    vararg tags: String? = emptyArray(),
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    noinline block: suspend CoroutineScope.(event: T) -> Unit,
): Job {
    val scope = ChannelScope(this, lifeEvent)
    val latest = MutableLiveData<T>()
    latest.observe(this) { scope.launch { block(it) } }
    return scope.launch(start = CoroutineStart.UNDISPATCHED) {
        broadcastChannel.events.collect {
            if (it.event is T && (tags.isEmpty() || it.tag in tags)) {
                latest.value = it.event as T
            }
        }
    }
}
