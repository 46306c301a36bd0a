/*
 * A suspend lambda that returns the result of manager.fetchIceServers() as it is.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope

class CallPoller(private val manager: CallManager) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.fetchIceServers()
}
