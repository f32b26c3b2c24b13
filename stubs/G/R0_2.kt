// Stands for androidx.compose.material3.ProgressIndicatorKt (a = CircularProgressIndicator; all but the modifier defaulted at its call).
package G

import androidx.compose.runtime.Composer
import components.runComposable
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier

object R0_2 {
    @JvmStatic
    fun a(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        composer.runComposable { CircularProgressIndicator(modifier = modifier) }
}
