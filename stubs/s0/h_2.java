// Stands for R8's merged ComposeUiNode.Companion setter lambdas (each a Function2).
package s0;

import kotlin.jvm.functions.Function2;

public final class h_2 {
    public final Function2 real;

    h_2(Function2 real) {
        this.real = real;
    }
}
