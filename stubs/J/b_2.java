// Stands for the inline body of androidx.compose.runtime.Updater.set (t).
package J;

import androidx.compose.runtime.Composer;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {
    }

    /** Sets the node's value through block when it is new. */
    public static void t(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
