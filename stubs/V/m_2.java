// Stands for androidx.compose.ui.Modifier.Companion (the empty modifier; a = the companion).
package V;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m_2 implements p_2 {
    public static final m_2 a = new m_2();

    private m_2() {
    }

    public Modifier real() {
        return Modifier.Companion;
    }

    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return initial;
    }

    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return initial;
    }

    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return false;
    }

    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return true;
    }

    public Modifier then(Modifier other) {
        return p_2.unwrap(other);
    }
}
