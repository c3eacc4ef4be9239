// Stand-in for Channel's com.drake.channel.ChannelEvent (liangjingkanji/Channel); not the library's own
// code. An event object with the tag it was sent with (null when none).
package com.drake.channel

class ChannelEvent<T>(val event: T, val tag: String? = null)
