// Stands for foundation's MutableInteractionSource (CleanupAction default branch); compile only.
package interaction;

public interface InteractionSink {
    void emit(PressCancel cancel);
}
