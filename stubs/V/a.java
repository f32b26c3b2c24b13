// Stands for androidx.compose.ui.ComposedModifierKt (c = materializeModifier).
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    public static p_2 c(Composer composer, Modifier modifier) {
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, p_2.unwrap(modifier));
        return p_2.wrap(materialized);
    }
}
