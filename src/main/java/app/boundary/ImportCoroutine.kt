package app.boundary

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ImportCoroutine(private val viewModel: CityViewModel, private val id: Long, private val uri: Uri) {

    suspend operator fun invoke() {
        val setError = viewModel.mutableState
        // Clears any previous status and error before a new import begins.
        setError.update { it.copy(importStatus = null, importing = true, errorMessage = null) }
        runCatching {
            val repository = viewModel.repository
            val onProgress = { progress: ImportStatus -> viewModel.onImportProgress(progress) }
            // Failures here leave importing false and set an error, with fixed text when the
            // exception has no message.
            withContext(Dispatchers.IO) {
                repository.importCities(id, onProgress, uri)
            }
        }.onSuccess { imported ->
            viewModel.loadPageData(id)
            // Page data reloads before DONE is published, carrying the count returned by
            // importCities.
            setError.update {
                it.copy(
                    importStatus = ImportStatus(ImportPhase.DONE, imported = imported),
                    importing = false,
                )
            }
        }.onFailure { t ->
            setError.update { it.copy(importing = false, errorMessage = t.message ?: "Import failed") }
        }
    }
}
