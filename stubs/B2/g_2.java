// Stands for kotlin.jvm.functions.Function4 (d = invoke); invoke first wraps Compose arguments (see e_2.wrap).
package B2;

import kotlin.jvm.functions.Function4;

@FunctionalInterface
public interface g_2<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
    R d(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return d((P1) e_2.wrap(p1), (P2) e_2.wrap(p2), (P3) e_2.wrap(p3), (P4) e_2.wrap(p4));
    }
}
