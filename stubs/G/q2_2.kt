// Stands for androidx.compose.material3.Typography (value façade; k = bodyMedium, l = bodySmall).
package G

import androidx.compose.material3.Typography

class q2_2(@JvmField val real: Typography) {
    @JvmField val k = D0.N_2(real.bodyMedium)
    @JvmField val l = D0.N_2(real.bodySmall)

    override fun equals(other: Any?) = other is q2_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
