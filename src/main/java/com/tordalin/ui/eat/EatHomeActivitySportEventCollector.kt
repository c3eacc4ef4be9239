/*
 * Subscribes to the shared broadcast channel and passes each EatSportItemData payload with a
 * matching tag to the block.
 */
package com.tordalin.ui.eat

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal class EatHomeActivitySportEventCollector(
    private val tags: Array<out String?>,
    private val block: suspend CoroutineScope.(Any) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (event in broadcastChannel.openSubscription()) {
            if (event.event is EatSportItemData) {
                // An empty tag array accepts any tag; otherwise the event's tag, possibly null,
                // must be listed.
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(scope, event.event)
                }
            }
        }
    }
}
