// Stands for androidx.compose.foundation.ClickableKt (d = clickable(enabled, onClick)).
package androidx.compose.foundation

import androidx.compose.ui.Modifier

object a {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(modifier: Modifier, enabled: Boolean, onClick: () -> Any?): Modifier =
        modifier.clickable(enabled = enabled, onClick = onClick as () -> Unit)
}
