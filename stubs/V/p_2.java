// Stands for androidx.compose.ui.Modifier: itself a Modifier delegating to the wrapped one (value façade).
package V;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public interface p_2 extends Modifier {
    Modifier real();

    static p_2 wrap(Modifier m) {
        return m instanceof p_2 ? (p_2) m : new Impl(m);
    }

    static Modifier unwrap(Modifier m) {
        return m instanceof p_2 ? ((p_2) m).real() : m;
    }

    final class Impl implements p_2 {
        final Modifier m;

        Impl(Modifier m) {
            this.m = m;
        }

        public Modifier real() {
            return m;
        }

        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return m.foldIn(initial, operation);
        }

        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return m.foldOut(initial, operation);
        }

        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.any(predicate);
        }

        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return m.all(predicate);
        }

        public Modifier then(Modifier other) {
            return m.then(unwrap(other));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Impl && ((Impl) o).m.equals(m);
        }

        @Override
        public int hashCode() {
            return m.hashCode();
        }
    }
}
