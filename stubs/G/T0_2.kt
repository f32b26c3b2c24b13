// Stands for androidx.compose.material3.SnackbarHostKt (g = SnackbarHost; modifier and snackbar defaulted).
package G

import androidx.compose.runtime.Composer
import components.runComposable
import androidx.compose.material3.SnackbarHost

object T0_2 {
    @JvmStatic
    fun g(hostState: O1_2, modifier: Any?, snackbar: Any?, composer: Composer, changed: Int) =
        composer.runComposable { SnackbarHost(hostState.real) }
}
