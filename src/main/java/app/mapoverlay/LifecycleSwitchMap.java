/*
 * Builds a table indexed by lifecycle event ordinal that maps ON_RESUME to 1, ON_PAUSE to 2 and
 * every other event to 0, for use in switch statements.
 */
package app.mapoverlay;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table mapping lifecycle events to case numbers.
 */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // A constant missing at run time just leaves its slot at 0.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
