// Stands for androidx.compose.ui.text.TextStyle (value façade).
package D0

import androidx.compose.ui.text.TextStyle

class N_2(@JvmField val real: TextStyle) {
    override fun equals(other: Any?) = other is N_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
