/*
 * Packs several unrelated teardown steps into one dispose result. The integer kind picks which
 * step runs, target is the object being undone and argument is what was registered on it. Each
 * case casts both to the types it expects, so a kind paired with the wrong objects fails with
 * ClassCastException only at dispose time. Kinds 0 through 7 each undo one registration, and any
 * other kind cancels a pending press.
 */
package app.mapoverlay;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.view.View;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import animation.AnimationEntry;
import animation.AnimationGroup;
import animation.AnimationHost;
import animation.GroupMember;

import insets.InsetsHolder;

import org.osmdroid.views.MapView;

import registry.SubscriptionRegistry;

import viewsupport.SupportLevel;

/**
 * Dispose action whose cleanup work is chosen by {@code kind}.
 */
public final class CleanupAction implements DisposableEffectResult {
    public final int kind;
    public final Object target;
    public final Object argument;

    public CleanupAction(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MapView mapView = (MapView) target;
                // Removal matches the listener that was added, so argument must be that same
                // CallbackMapHolder instance.
                mapView.removeMapListener((CallbackMapHolder) argument);
                return;
            }
            case 1: {
                ((Lifecycle) target).removeObserver((LifecycleEventObserver) argument);
                return;
            }
            case 2: {
                AnimationHost host = (AnimationHost) target;
                host.entries.detach((AnimationEntry) argument);
                return;
            }
            case 3: {
                AnimationGroup group = (AnimationGroup) target;
                GroupMember member = (GroupMember) argument;
                group.members.remove(member);
                return;
            }
            case 4: {
                InsetsHolder holder = (InsetsHolder) target;
                // accessCount is decremented on every dispose, and the view's listeners are
                // cleared only when it reaches zero. A count of 2 becomes 1 and leaves the view
                // untouched, while a count of 1 becomes 0 and clears the insets listener, the
                // insets animation callback and the attach listener.
                int count = holder.accessCount;
                holder.accessCount = count - 1;
                if (count - 1 == 0) {
                    int ignored = SupportLevel.current;
                    View view = (View) argument;
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
            }
            case 5: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            }
            case 6: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            }
            case 7: {
                SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) target;
                subscriptionRegistry.subscriptions.unregister(argument);
                return;
            }
            // Every other kind ends here. A recorded press gets a Cancel emitted to the
            // interaction source when one is given, and the state is cleared even without a
            // source. With no recorded press, nothing happens.
            default: {
                MutableState state = (MutableState) target;
                PressInteraction.Press value = (PressInteraction.Press) state.getValue();
                if (value != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(value);
                    MutableInteractionSource sink = (MutableInteractionSource) argument;
                    if (sink != null) {
                        sink.tryEmit(cancel);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
