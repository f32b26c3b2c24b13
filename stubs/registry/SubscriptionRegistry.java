// Stands for a library subscription registry (CleanupAction kind 7); compile only.
package registry;

public final class SubscriptionRegistry {
    public Subscriptions subscriptions;

    public interface Subscriptions {
        void unregister(Object subscription);
    }
}
