// Stands for androidx.compose.runtime.Updater.set (t, its inline body) and RecomposeScopeImplKt.updateChangedFlags (v).
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Objects;

public final class b_2 {
    private b_2() {
    }

    public static void t(s0.h_2 block, p_2 composer, Object value) {
        Composer real = composer.real;
        Object v = value instanceof r.t_2 ? ((r.t_2) value).real
                : value instanceof q0.H_2 ? ((q0.H_2) value).real
                : value instanceof o0_2 ? ((o0_2) value).real
                : value instanceof V.p_2 ? ((V.p_2) value).real() : value;
        if (real.getInserting() || !Objects.equals(real.rememberedValue(), v)) {
            real.updateRememberedValue(v);
            real.apply(v, block.real);
        }
        composer.sync();
    }

    public static int v(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
