/*
 * Runs one debounced server search for queryState's trimmed text and reports the error, results
 * and loading flag through the given Compose states.
 */
package app.call.ui2

import com.alranix.app.AppContainer
import androidx.compose.runtime.MutableState
import app.data.ApiException
import model.Contact
import kotlinx.coroutines.delay

suspend fun debouncedSearchTask(
    container: AppContainer,
    errorState: MutableState<String?>,
    queryState: MutableState<String>,
    resultsState: MutableState<List<Contact>>,
    loadingState: MutableState<Boolean>
) {
    errorState.value = null
    val query = queryState.value.trim().toString()
    // Fewer than two characters, such as "a", clears the results without calling the server.
    if (query.length < 2) {
        resultsState.value = emptyList()
        loadingState.value = false
        return
    }
    loadingState.value = true
    // Debounce typing before querying the server.
    delay(350L)
    val results = try {
        // Spaces are stripped, so "ann lee" is sent as "annlee".
        container.api.search(query.replace(" ", ""))
    } catch (error: ApiException) {
        errorState.value = error.message
        emptyList()
    }
    resultsState.value = results
    loadingState.value = false
}
