// Stands for kotlin.jvm.functions.Function1 (i = invoke).
package B2;

import kotlin.jvm.functions.Function1;

@FunctionalInterface
public interface c_2<P1, R> extends Function1<P1, R> {
    R i(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return i(p1);
    }
}
