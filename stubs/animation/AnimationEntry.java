// Stands for an animation library entry (CleanupAction kind 2); compile only.
package animation;

public final class AnimationEntry {
}
