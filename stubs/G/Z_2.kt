// Stands for androidx.compose.material3.FloatingActionButtonKt (a = FloatingActionButton).
package G

import androidx.compose.runtime.Composer
import components.runComposable
import androidx.compose.material3.FloatingActionButton
import androidx.compose.ui.Modifier

object Z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(onClick: () -> Any?, modifier: Modifier, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, content: R.d_2, composer: Composer, changed: Int) =
        composer.runComposable {
            FloatingActionButton(onClick = onClick as () -> Unit, modifier = modifier, content = content.content)
        }
}
