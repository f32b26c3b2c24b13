/*
 * Draws one settings row: a title and description beside a switch. The whole row is the tap
 * target, and the caller owns the checked value.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

/** Rows of the settings overlay; SettingsRow calls them from Java with its composer. */
object SettingsComponents {
    @JvmStatic
    fun SettingsSwitch(
        title: String, description: String, checked: Boolean, onChange: (Any?) -> Any?, enabled: Boolean,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = composer.runComposable {
        // The whole row toggles, so its title is the switch's label.
        val row = modifier.toggleable(checked, enabled = enabled, role = Role.Switch) { onChange(it) }
        Row(row.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text column the leftover width, pushing the switch to the end.
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(description, style = MaterialTheme.typography.bodySmall)
            }
            // A null listener keeps the switch from taking clicks itself. Taps reach the row's
            // toggleable, which passes !checked to onChange, and enabled false dims and blocks
            // both.
            Switch(checked = checked, onCheckedChange = null, enabled = enabled)
        }
    }
}
