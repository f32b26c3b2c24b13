// Stands for androidx.compose.material3.ListItemKt (a = ListItem with headline and modifier; colors and elevations are defaulted).
package G

import androidx.compose.runtime.Composer
import components.runComposable
import androidx.compose.material3.ListItem
import androidx.compose.ui.Modifier

object m0_2 {
    @JvmStatic
    fun a(headline: R.d_2, modifier: Modifier, colors: Any?, tonalElevation: Float, shadowElevation: Float, composer: Composer, changed: Int) =
        composer.runComposable { ListItem(headlineContent = headline.content, modifier = modifier) }
}
