// Stands for a class R8 merged from statics of several libraries: b = Compose LazyColumn.
package k3;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    private f_2() {
    }

    /** LazyColumn(modifier, content): R8 dropped the default mask; every argument but these two is defaulted (510). */
    public static void b(Modifier modifier, Object state, Object contentPadding, Object verticalArrangement, Object horizontalAlignment,
            Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content, Composer composer, int changed) {
        LazyDslKt.LazyColumn(modifier, null, null, false, null, null, null, true, null, content, composer, changed, 510);
    }
}
