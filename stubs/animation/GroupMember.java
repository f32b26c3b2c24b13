// Stands for an animation library group member (CleanupAction kind 3); compile only.
package animation;

public final class GroupMember {
}
