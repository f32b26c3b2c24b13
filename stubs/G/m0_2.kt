// Stands for androidx.compose.material3.ListItemKt (a = ListItem with headline and modifier; colors and elevations are defaulted).
package G

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import components.runComposable

object m0_2 {
    @JvmStatic
    fun a(headline: ComposableLambda, modifier: Modifier, colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int) =
        composer.runComposable { ListItem(headlineContent = { headline(currentComposer, 0) }, modifier = modifier) }
}
