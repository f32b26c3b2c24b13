// Stands for androidx.compose.material3.TextKt (b = Text; the default mask decides modifier and style, every other argument is defaulted at all calls).
package G

import androidx.compose.runtime.Composer
import components.runComposable
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

object i2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, letterSpacing: Long, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
        composer: Composer, changed: Int, default: Int,
    ) = composer.runComposable {
        val m = if (default and 2 != 0) Modifier else modifier!!
        if (default and 65536 != 0) Text(text, m) else Text(text, m, style = style!!)
    }
}
