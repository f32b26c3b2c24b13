/*
 * Clears the pending import URI in the app's preferences DataStore; ImportCoroutine runs this
 * after a successful import.
 */
package app.boundary

import androidx.datastore.preferences.core.edit
import app.cities.DataStoreProvider
import app.cities.setPendingImportUri

class RefreshCoroutine(private val viewModel: CityViewModel) {

    suspend operator fun invoke() {
        DataStoreProvider.getDataStore(viewModel.repository.context)
            .edit { preferences -> preferences.setPendingImportUri(null) }
    }
}
