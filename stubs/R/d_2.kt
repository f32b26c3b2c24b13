// Stands for androidx.compose.runtime.internal.ComposableLambda (value façade): R.d_2 { ... } in Kotlin, new R.d_2(function2) in Java.
package R

import androidx.compose.runtime.Composable

class d_2(@JvmField val content: @Composable () -> Unit) {
    override fun equals(other: Any?) = other is d_2 && other.content == content
    override fun hashCode() = content.hashCode()
}
