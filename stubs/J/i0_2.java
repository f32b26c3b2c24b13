// Stands for an R8 outline class merging statics of several libraries: o = Compose Updater.set(composer, int, block); c, d = the data classes' hashCode steps (hash + hashCode(value)) * multiplier.
package J;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class i0_2 {
    private i0_2() {
    }

    public static void o(int value, Composer composer, int applied, Function2 block) {
        composer.updateRememberedValue(value);
        composer.apply(applied, block);
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
