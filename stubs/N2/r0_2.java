// Stands for kotlinx.coroutines.CompletableJob (SupervisorJobImpl); holds the real job.
package N2;

import kotlinx.coroutines.CompletableJob;

public final class r0_2 {
    public final CompletableJob real;

    public r0_2(CompletableJob real) {
        this.real = real;
    }
}
