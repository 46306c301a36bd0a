package app.call2

import kotlinx.coroutines.CoroutineScope

/**
 * Loads every contact at once. The element type is unchecked, so callers must cast.
 */
class ListFetcher(private val manager: CallManager) : suspend (CoroutineScope) -> List<*>? {
    // Any failure while loading yields null instead of an exception.
    override suspend fun invoke(scope: CoroutineScope): List<*>? =
        scope.runCatching { manager.appContainer.database().contactDao().fetchAll() }.getOrNull()
}
