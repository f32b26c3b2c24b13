// Stands for androidx.compose.ui.layout.MeasurePolicy (value façade).
package q0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class H_2 {
    public final MeasurePolicy real;

    public H_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof H_2 && ((H_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
