// Stands for androidx.compose.material3.SnackbarHostState (value façade): G.O1_2(hostState).
package G

import androidx.compose.material3.SnackbarHostState

class O1_2(@JvmField val real: SnackbarHostState) {
    override fun equals(other: Any?) = other is O1_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
