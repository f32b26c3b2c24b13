// Stands for the State that collectAsState returns (a SnapshotMutableState), wrapped: build it with new J.a0_2(state).
package J;

import androidx.compose.runtime.State;

public final class a0_2 implements W0 {
    public final State real;

    public a0_2(State real) {
        this.real = real;
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a0_2 && ((a0_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
