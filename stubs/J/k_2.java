// Stands for androidx.compose.runtime.Composer.Companion: a = Empty (J.p_2.H() answers it for the real marker).
package J;

public final class k_2 {
    public static final V_2 a = new V_2();

    private k_2() {
    }
}
