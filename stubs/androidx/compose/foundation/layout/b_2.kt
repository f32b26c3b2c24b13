// Stands for androidx.compose.foundation.layout.PaddingKt's padding with Dp arguments: d = padding(all), g = padding(start, top, end, bottom) with its default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun d(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun g(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun dp(bit: Int, value: Float) = if (mask and bit != 0) 0.dp else value.dp
        return modifier.padding(dp(1, start), dp(2, top), dp(4, end), dp(8, bottom))
    }
}
