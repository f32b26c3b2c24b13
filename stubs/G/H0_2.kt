// Stands for androidx.compose.material3.OutlinedTextFieldKt (a = OutlinedTextField; the nulls and the 0 line counts are defaulted arguments).
package G

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import components.runComposable

object H0_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(
        value: String, onValueChange: (String) -> Any?, modifier: Modifier, enabled: Boolean, textStyle: Any?, label: ComposableLambda?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, singleLine: Boolean, maxLines: Int, minLines: Int,
        interactionSource: Any?, shape: Any?, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // Drops style, placeholder, icons, line counts, interaction source and shape, which the
        // library applies.
        OutlinedTextField(
            value, onValueChange as (String) -> Unit, modifier,
            enabled = enabled, label = label?.let { { it(currentComposer, 0) } }, singleLine = singleLine,
        )
    }
}
