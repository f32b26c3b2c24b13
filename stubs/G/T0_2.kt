// Stands for androidx.compose.material3.SnackbarHostKt (g = SnackbarHost; modifier and snackbar defaulted).
package G

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import components.runComposable

object T0_2 {
    @JvmStatic
    fun g(hostState: SnackbarHostState, modifier: Any?, snackbar: Any?, composer: Composer, changed: Int) =
        composer.runComposable { SnackbarHost(hostState) }
}
