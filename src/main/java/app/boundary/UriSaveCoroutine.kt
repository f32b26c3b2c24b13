/*
 * Writes the URI's string form as the pending import URI in preferences, then starts the import
 * through the view model. edit suspends until the write is saved, so the import starts only after
 * that.
 */
package app.boundary

import android.net.Uri
import androidx.datastore.preferences.core.edit
import app.cities.DataStoreProvider
import app.cities.setPendingImportUri

class UriSaveCoroutine(private val viewModel: CityViewModel, private val uri: Uri, private val id: Long) {
    
    suspend operator fun invoke() {
        val uriString = uri.toString()
        DataStoreProvider.getDataStore(viewModel.repository.context)
            .edit { preferences -> preferences.setPendingImportUri(uriString) }
        viewModel.importFromUri(id, uri)
    }
}
