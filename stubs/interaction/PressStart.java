// Stands for foundation's PressInteraction.Press (CleanupAction default branch); compile only.
package interaction;

public final class PressStart {
}
