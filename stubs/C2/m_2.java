// Stands for kotlin.jvm.internal.Lambda (raw, so subclasses can implement the B2 function types).
package C2;

import kotlin.jvm.internal.Lambda;

public abstract class m_2 extends Lambda {
    protected m_2(int arity) {
        super(arity);
    }
}
