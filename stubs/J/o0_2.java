// Stands for androidx.compose.runtime.CompositionLocalMap (value façade).
package J;

import androidx.compose.runtime.CompositionLocalMap;

public final class o0_2 {
    public final CompositionLocalMap real;

    public o0_2(CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof o0_2 && ((o0_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
