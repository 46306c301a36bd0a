/*
 * Waits 15 seconds, then always sends a hangup and ends the call with "Connection lost".
 */
package app.call2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ConnectionLostWatchdog(private val manager: CallManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(15_000)
        manager.sendSignal("hangup")
        manager.endCall("Connection lost")
    }
}
