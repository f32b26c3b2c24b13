// Stands for the node factory ComposeUiNode.Companion.getConstructor() (a Function0).
package s0;

import kotlin.jvm.functions.Function0;

public final class i_2 {
    public final Function0 real;

    i_2(Function0 real) {
        this.real = real;
    }
}
