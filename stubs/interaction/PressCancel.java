// Stands for foundation's PressInteraction.Cancel (CleanupAction default branch); compile only.
package interaction;

public final class PressCancel {
    public PressCancel(PressStart press) {
    }
}
