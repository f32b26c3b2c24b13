// Stands for an animation library group (CleanupAction kind 3); compile only.
package animation;

import java.util.List;

public final class AnimationGroup {
    public List<GroupMember> members;
}
