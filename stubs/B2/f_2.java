// Stands for kotlin.jvm.functions.Function3 (f = invoke); invoke first wraps Compose arguments (see e_2.wrap).
package B2;

import kotlin.jvm.functions.Function3;

@FunctionalInterface
public interface f_2<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
    R f(P1 p1, P2 p2, P3 p3);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return f((P1) e_2.wrap(p1), (P2) e_2.wrap(p2), (P3) e_2.wrap(p3));
    }
}
