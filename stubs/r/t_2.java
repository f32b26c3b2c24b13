// Stands for androidx.compose.foundation.layout.ColumnMeasurePolicy (a MeasurePolicy, value façade).
package r;

import androidx.compose.ui.layout.MeasurePolicy;

public final class t_2 {
    public final MeasurePolicy real;

    t_2(MeasurePolicy real) {
        this.real = real;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof t_2 && ((t_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
