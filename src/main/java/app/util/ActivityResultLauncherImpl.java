/*
 * Launches an activity-result contract through a registry by string key: launch finds the key's
 * Integer in the registry's c map, adds the key to e, then calls b with that number, the contract
 * and the input. unregister hands the key to the registry's f.
 */
package app.util;

public final class ActivityResultLauncherImpl extends ResourceFetcher<Object> {
    public final ActivityResultContract contract;
    public final androidx.activity.result.a registry;
    public final String key;

    public ActivityResultLauncherImpl(androidx.activity.result.a registry, String str, ActivityResultContract activityResultContract) {
        this.registry = registry;
        this.key = str;
        this.contract = activityResultContract;
    }

    public final void launch(Object obj) {
        Integer num = (Integer) this.registry.c.get(this.key);
        if (num != null) {
            this.registry.e.add(this.key);
            try {
                this.registry.b(num.intValue(), this.contract, obj);
            } catch (Exception e) {
                // Undoes the add above when b throws, then rethrows the same exception.
                this.registry.e.remove(this.key);
                throw e;
            }
        } else {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract " + this.contract + " and input " + obj + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
    }

    public final void unregister() {
        this.registry.f(this.key);
    }
}
