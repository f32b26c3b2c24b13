// Stands for an R8 outline class merging statics of several libraries: o = Compose Updater.set(composer, int, block); c, d = the data classes' hashCode steps (hash + hashCode(value)) * multiplier.
package J;

public final class i0_2 {
    private i0_2() {
    }

    public static void o(int value, p_2 composer, int applied, s0.h_2 block) {
        composer.real.updateRememberedValue(value);
        composer.real.apply(applied, block.real);
        composer.sync();
    }

    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int d(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
