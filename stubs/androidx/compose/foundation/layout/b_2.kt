// Stands for androidx.compose.foundation.layout.PaddingKt: c = padding(PaddingValues), d = padding(all), g = padding(start, top, end, bottom) with its default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @JvmStatic
    fun c(modifier: Modifier, padding: r.I_2): V.p_2 = V.p_2.wrap(V.p_2.unwrap(modifier).padding(padding.real))

    @JvmStatic
    fun d(modifier: Modifier, all: Float): V.p_2 = V.p_2.wrap(V.p_2.unwrap(modifier).padding(all.dp))

    @JvmStatic
    fun g(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): V.p_2 {
        fun dp(bit: Int, value: Float) = if (mask and bit != 0) 0.dp else value.dp
        return V.p_2.wrap(V.p_2.unwrap(modifier).padding(dp(1, start), dp(2, top), dp(4, end), dp(8, bottom)))
    }
}
