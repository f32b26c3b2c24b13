// Stands for androidx.compose.foundation.layout.PaddingValues (value façade; B2 wraps Scaffold's padding with of).
package r;

import androidx.compose.foundation.layout.PaddingValues;

public final class I_2 {
    public final PaddingValues real;

    private I_2(PaddingValues real) {
        this.real = real;
    }

    public static I_2 of(Object padding) {
        return padding instanceof I_2 ? (I_2) padding : new I_2((PaddingValues) padding);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof I_2 && ((I_2) o).real.equals(real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
