/*
 * Builds a Firebase component object each time get is called, using kind to decide how source is
 * read; nothing is cached, so every call repeats the work.
 */
package app.util;

import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

@SuppressWarnings("unchecked")
public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object source;

    public ComponentProvider(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Kind 0 treats source as a String for ComponentDiscovery.a. Any other kind treats it as a
        // ComponentRegistrar for ComponentRuntime.Builder.a, and a mismatched source fails the
        // cast.
        switch (this.kind) {
            case 0:
                return ComponentDiscovery.a((String) this.source);
            default:
                return ComponentRuntime.Builder.a((ComponentRegistrar) this.source);
        }
    }
}
