// Stands for the inline body of androidx.compose.runtime.Updater.set (t).
package J;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Sets the node's value through block when it is new; value façades are unwrapped first. */
    public static void t(Function2 block, Composer composer, Object value) {
        Object v = value instanceof r.t_2 ? ((r.t_2) value).real
                : value instanceof q0.H_2 ? ((q0.H_2) value).real
                : value instanceof V.p_2 ? ((V.p_2) value).real() : value;
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), v)) {
            composer.updateRememberedValue(v);
            composer.apply(v, block);
        }
    }
}
