// Stands for androidx.compose.ui.ComposedModifierKt (c = materializeModifier).
package V;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

public final class a {
    private a() {
    }

    public static p_2 c(J.p_2 composer, Modifier modifier) {
        Modifier materialized = ComposedModifierKt.materializeModifier(composer.real, p_2.unwrap(modifier));
        composer.sync();
        return p_2.wrap(materialized);
    }
}
