/*
 * Draws one settings switch row. Each time Compose invokes it, it passes its captured title,
 * description, enabled flag, click callback, selected flag and modifier straight to
 * SettingsComponents.SettingsSwitch.
 */
package app.boundary;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import components.SettingsComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable lambda that draws a settings switch row. */
public final class SettingsRow implements Function2 {
    public final String title;
    public final String description;
    public final boolean enabled;
    public final Function1 onClick;
    public final boolean selected;
    public final Modifier modifier;

    public SettingsRow(String title, String description, boolean enabled, Function1 onClick, boolean selected, Modifier modifier, int mask) {
        this.title = title;
        this.description = description;
        this.enabled = enabled;
        this.onClick = onClick;
        this.selected = selected;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The changed flags that arrive in changedArg are ignored, and fixed flags from
        // updateChangedFlags are passed instead, so the switch gets the same flags on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(55);
        SettingsComponents.SettingsSwitch(title, description, enabled, onClick, selected, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
