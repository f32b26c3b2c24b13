// Stands for androidx.compose.material3.SnackbarHostKt (g = SnackbarHost; modifier and snackbar defaulted).
package G

import J.runComposable
import androidx.compose.material3.SnackbarHost

object T0_2 {
    @JvmStatic
    fun g(hostState: O1_2, modifier: Any?, snackbar: Any?, composer: J.p_2, changed: Int) =
        composer.runComposable { SnackbarHost(hostState.real) }
}
