// Stands for androidx.compose.material3.FloatingActionButtonKt (a = FloatingActionButton).
package G

import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import components.runComposable

object Z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(onClick: () -> Any?, modifier: Modifier, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, content: ComposableLambda, composer: Composer, changed: Int) =
        composer.runComposable {
            // Ignores shape, colors and elevation, which the library's FloatingActionButton
            // applies.
            FloatingActionButton(onClick = onClick as () -> Unit, modifier = modifier, content = { content(currentComposer, 0) })
        }
}
