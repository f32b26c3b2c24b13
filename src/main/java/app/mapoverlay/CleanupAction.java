package app.mapoverlay;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import animation.AnimationEntry;
import animation.AnimationGroup;
import animation.AnimationHost;
import animation.GroupMember;

import insets.InsetsHolder;

import interaction.InteractionSink;
import interaction.PressCancel;
import interaction.PressStart;

import org.osmdroid.views.MapView;

import platform.ConfigCallbacks;
import platform.ResourceCallbacks;

import registry.SubscriptionRegistry;

import viewsupport.InsetsListeners;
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
        // Callers must pair each kind with matching target and argument types; a mismatch throws
        // ClassCastException.
        switch (kind) {
            case 0: {
                MapView mapView = (MapView) target;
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
                // This is a reference count. The view listeners are removed only when the last
                // holder releases. Extra releases drive the count below zero without removing
                // anything again.
                int count = holder.accessCount;
                holder.accessCount = count - 1;
                if (count - 1 == 0) {
                    int ignored = SupportLevel.current;
                    View view = (View) argument;
                    InsetsListeners.setApplyListener(view, null);
                    view.setWindowInsetsAnimationCallback(null);
                    view.removeOnAttachStateChangeListener(holder.attachListener);
                }
                return;
            }
            case 5: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ConfigCallbacks) argument);
                return;
            }
            case 6: {
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ResourceCallbacks) argument);
                return;
            }
            case 7: {
                SubscriptionRegistry subscriptionRegistry = (SubscriptionRegistry) target;
                subscriptionRegistry.subscriptions.unregister(argument);
                return;
            }
            // Every other kind treats target as press state. An active press gets a cancel emitted
            // if a sink is given, and the state is cleared, so running again does nothing.
            default: {
                MutableState state = (MutableState) target;
                PressStart value = (PressStart) state.getValue();
                if (value != null) {
                    PressCancel cancel = new PressCancel(value);
                    InteractionSink sink = (InteractionSink) argument;
                    if (sink != null) {
                        sink.emit(cancel);
                    }
                    state.setValue(null);
                }
                return;
            }
        }
    }
}
