// Stands for SizeKt's cached fill elements: a = fillMaxWidth(), b = fillMaxSize().
package androidx.compose.foundation.layout;

import androidx.compose.ui.Modifier;

public final class c_2 {
    public static final V.p_2 a = V.p_2.wrap(SizeKt.fillMaxWidth(Modifier.Companion, 1f));
    public static final V.p_2 b = V.p_2.wrap(SizeKt.fillMaxSize(Modifier.Companion, 1f));

    private c_2() {
    }
}
