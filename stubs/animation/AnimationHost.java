// Stands for an animation library host (CleanupAction kind 2); compile only.
package animation;

public final class AnimationHost {
    public Entries entries;

    public interface Entries {
        void detach(AnimationEntry entry);
    }
}
