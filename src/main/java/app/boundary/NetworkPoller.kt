package app.boundary

import app.refresh.RefreshInfo
import kotlinx.coroutines.delay

class NetworkPoller(
    private val viewModel: CityViewModel,
) {

    suspend fun collectNetwork(refreshInfo: RefreshInfo) {
        viewModel.updateRefreshTimer(refreshInfo)
        // When not running, only the timer is updated and no polling loop starts.
        if (!refreshInfo.active) {
            return
        }

        // Re-reads the status every 5 seconds for as long as it is running.
        while (ImportStatusHolder.flow.value.active) {
            // The status passed in is already applied, so each later read comes after a 5000 ms
            // wait.
            delay(5000)
            viewModel.updateRefreshTimer(ImportStatusHolder.flow.value)
        }
    }
}
