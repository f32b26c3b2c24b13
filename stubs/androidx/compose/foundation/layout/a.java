// Stands for androidx.compose.foundation.layout.BoxScopeInstance (R8 dropped align's constant Modifier receiver).
package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class a {
    public static final a a = new a();

    private a() {
    }

    public V.p_2 a(Alignment alignment) {
        return V.p_2.wrap(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
