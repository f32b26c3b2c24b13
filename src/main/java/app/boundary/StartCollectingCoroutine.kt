/*
 * Passes each import status from ImportStatusHolder to one NetworkPoller, which keeps the refresh
 * timer updated.
 */
package app.boundary

class StartCollectingCoroutine(private val viewModel: CityViewModel) {
    
    suspend operator fun invoke() {
        val poller = NetworkPoller(viewModel)
        ImportStatusHolder.flow.collect { refreshInfo ->
            poller.collectNetwork(refreshInfo)
        }
    }
}
