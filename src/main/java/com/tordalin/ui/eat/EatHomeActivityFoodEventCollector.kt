/*
 * Listens on the shared broadcast channel and runs the given block, with the given scope, for each
 * event whose payload is an EatFoodItemData and whose tag matches.
 */
package com.tordalin.ui.eat

import com.drake.channel.broadcastChannel
import kotlinx.coroutines.CoroutineScope

internal class EatHomeActivityFoodEventCollector(
    private val tags: Array<out String?>,
    private val block: suspend CoroutineScope.(Any) -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        for (event in broadcastChannel.openSubscription()) {
            if (event.event is EatFoodItemData) {
                // An empty tag array accepts any tag; otherwise the event's tag, possibly null,
                // must be listed.
                if (tags.isEmpty() || tags.contains(event.tag)) {
                    block(scope, event.event)
                }
            }
        }
    }
}
