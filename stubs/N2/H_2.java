// Stands for kotlinx.coroutines.Dispatchers; a = Dispatchers.Default.
package N2;

import kotlinx.coroutines.Dispatchers;

public final class H_2 {
    public static final U2.e_2 a = new U2.e_2(Dispatchers.getDefault());

    private H_2() {
    }
}
