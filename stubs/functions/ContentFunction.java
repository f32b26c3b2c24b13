// Stands for kotlin.jvm.functions.Function2 (apply = invoke), a composable's restart lambda.
package functions;

import kotlin.jvm.functions.Function2;

@FunctionalInterface
public interface ContentFunction<P1, P2, R> extends Function2<P1, P2, R> {
    R apply(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return apply(p1, p2);
    }
}
