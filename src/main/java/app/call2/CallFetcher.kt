/*
 * A suspend lambda that returns manager.fetchIceServers() unchanged and ignores the scope.
 */
package app.call2

import kotlinx.coroutines.CoroutineScope

class CallFetcher(private val manager: CallManager) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = manager.fetchIceServers()
}
