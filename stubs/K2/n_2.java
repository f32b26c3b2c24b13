// Stands for kotlin.text.StringsKt functions merged by R8 (H = replace, I = startsWith; ignoreCase false).
package K2;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static String H(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean I(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
