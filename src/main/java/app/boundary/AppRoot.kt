/*
 * Collects the view model's state once and remembers one snackbar host across recompositions.
 * Inside the Material theme, it provides the activity's options to everything below. The title
 * slot and snackbar slot are drawn by SearchItemContent. The body is drawn by SearchScreenContent,
 * which receives the scaffold's padding and the same state holder, so it reads the same state the
 * title row does.
 */
package app.boundary

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The activity's options, read by CityMapScreen. */
val LocalPlayerOptions = staticCompositionLocalOf<PlayerOptions> { error("PlayerOptions not provided") }

/** The app's scaffold: the title row, the error snackbar and the screen the state routes to. */
@Composable
fun AppRoot(viewModel: CityViewModel, options: PlayerOptions) {
    val stateHolder = viewModel.state.collectAsState()
    val state = stateHolder.value
    val snackbarHostState = remember { SnackbarHostState() }
    // Keyed on the error message, so a changed message relaunches the collector; the same message
    // again does not.
    LaunchedEffect(state.errorMessage) { BoundaryCollector(stateHolder, snackbarHostState, viewModel)() }
    MaterialTheme {
        CompositionLocalProvider(LocalPlayerOptions provides options) {
            Scaffold(
                topBar = { Box(Modifier.padding(16.dp)) { SearchItemContent(2, state).invoke(currentComposer, 0) } },
                snackbarHost = { SearchItemContent(3, snackbarHostState).invoke(currentComposer, 0) },
            ) { padding ->
                SearchScreenContent(viewModel, stateHolder, 1).invoke(padding, currentComposer, 0)
            }
        }
    }
}
