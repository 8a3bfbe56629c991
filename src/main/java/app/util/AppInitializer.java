/*
 * Builds Android startup components in dependency order and caches each result. getInstance hands
 * out one shared object. discoverInitializers scans a metadata bundle for Initializer classes and
 * passes each one to initialize. initialize builds a class's dependencies first, then stores its
 * created value in instances, keyed by class. The initializing set passed down the recursion holds
 * classes still being built, so a class that reaches itself through its dependencies is reported
 * as a cycle. Failures while building are rethrown as StartupException.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import androidx.startup.Initializer;
import androidx.startup.StartupException;
import androidx.core.os.TraceCompat;

/**
 * Used to initialize Android components in order of dependencies and cache them.
 */
public final class AppInitializer {
    /**
     * Volatile so that a thread passing the unsynchronized null check in getInstance sees a fully
     * constructed object.
     */
    public static volatile AppInitializer instance;

    public static final Object lock = new Object();

    public final Context context;

    /**
     * Initializer classes found by discoverInitializers. Being a set, it keeps a class listed
     * under several keys once, and its iteration order is not the bundle order.
     */
    public final HashSet discovered;

    /**
     * Created results keyed by Initializer class; a class already present here is not built again.
     */
    public final HashMap instances;

    public AppInitializer(Context context) {
        this.context = context.getApplicationContext();
        discovered = new HashSet();
        instances = new HashMap();
    }

    /**
     * Obtains the shared instance, creating it on first use.
     *
     * @param context The context used for initialization.
     * @return The shared {@link AppInitializer}.
     */
    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner one stops two racing threads from both constructing it. The context argument
        // matters only on the call that creates the instance.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public void discoverInitializers(Bundle metadata) {
        String metadataValue = context.getString(R.string.androidx_startup);
        // A null bundle discovers and initializes nothing.
        if (metadata != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : metadata.keySet()) {
                    String value = metadata.getString(key, null);
                    // Only keys whose value equals the startup string resource are treated as
                    // class names. Class.forName throws for an unknown name, and that becomes a
                    // StartupException.
                    if (metadataValue.equals(value)) {
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // One initializing set serves every root, so a class already built as another's
                // dependency is simply read back from instances.
                for (Iterator<Class> it = discovered.iterator(); it.hasNext();) {
                    Class component = it.next();
                    initialize(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Returns the cached or newly created result for component. Cycle example: A lists B and B
     * lists A. initialize(A) adds A to initializing and builds B. B finds A missing from instances
     * and calls initialize(A), which sees A in initializing and throws IllegalStateException. B's
     * and then A's catch blocks wrap it in StartupException.
     */
    public Object initialize(Class component, HashSet initializing) {
      boolean tracing = TraceCompat.isEnabled();
      try {
          if (tracing) {
              Trace.beginSection(component.getSimpleName());
          }
          if(initializing.contains(component)) {
              String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
              throw new IllegalStateException(message);
          } else {
              // Already built: skip straight to the lookup at the end.
              if(!instances.containsKey(component)) {
                  initializing.add(component);
                  try {
                      Initializer initializer = (Initializer) component.getDeclaredConstructor().newInstance();
                      List dependencies = initializer.dependencies();
                      if(!dependencies.isEmpty()) {
                          Iterator iterator = dependencies.iterator();
                          while (iterator.hasNext()) {
                              Class dependency = (Class)iterator.next();
                              // Dependencies are built before this component's create runs, so
                              // their results are already in instances by then.
                              if(!instances.containsKey(dependency)) {
                                  initialize(dependency, initializing);
                              }
                          }
                      }
                      Object created = initializer.create(context);
                      // Removal happens only after create returns; if anything throws, the class
                      // stays in initializing.
                      initializing.remove(component);
                      instances.put(component, created);
                  } catch (Throwable ex) {
                      // Any failure, including a nested cycle error or a reflective constructor
                      // error, is rethrown as StartupException.
                      throw new StartupException(ex);
                  }
              }
              return instances.get(component);
          }
      } finally {
          Trace.endSection();
      }
    }
}
