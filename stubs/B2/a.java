// Stands for kotlin.jvm.functions.Function0 (a = invoke).
package B2;

import kotlin.jvm.functions.Function0;

@FunctionalInterface
public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
