// Stands for androidx.compose.foundation.lazy.LazyItemScope (value façade; B2 wraps the item scope with of).
package t;

import androidx.compose.foundation.lazy.LazyItemScope;

public final class c_2 {
    public final LazyItemScope real;

    private c_2(LazyItemScope real) {
        this.real = real;
    }

    public static c_2 of(Object scope) {
        return scope instanceof c_2 ? (c_2) scope : new c_2((LazyItemScope) scope);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
