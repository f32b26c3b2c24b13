/*
 * Imports data from a URI into the boundary with the given id on the IO dispatcher, forwarding
 * each progress report to the view model. On success it clears the stored pending import URI,
 * reloads the page data and records a DONE progress with the imported count. On failure it stores
 * the error text instead. isImporting is set before the work and cleared on both outcomes.
 */
package app.boundary

import android.net.Uri
import app.importing.ImportProgress
import app.importing.ImportStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ImportCoroutine(private val viewModel: CityViewModel, private val id: Long, private val uri: Uri) : suspend (CoroutineScope) -> Unit {
    /**
     * The parameter order differs from the primary constructor, and the continuation argument is
     * ignored.
     */
    constructor(id: Long, uri: Uri, viewModel: CityViewModel, completion: Continuation<*>?) : this(viewModel, id, uri)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val setError = viewModel.mutableState
        // importProgress is reset to null so an earlier DONE report is not shown during the new
        // run.
        setError.update { it.copy(importProgress = null, isImporting = true, errorMessage = null) }
        runCatching {
            val repository = viewModel.repository
            val onProgress = { progress: ImportProgress -> viewModel.onImportProgress(progress) }
            withContext(Dispatchers.IO) {
                repository.importFromUri(id, uri, onProgress)
            }
        }.onSuccess { imported ->
            RefreshCoroutine(viewModel)()
            viewModel.loadPageData(id)
            setError.update {
                it.copy(
                    importProgress = ImportProgress(ImportStatus.DONE, importedCount = imported),
                    isImporting = false,
                )
            }
        }.onFailure { t ->
            currentCoroutineContext().ensureActive()
            setError.update { it.copy(isImporting = false, errorMessage = t.message ?: "Import failed") }
        }
    }
}
