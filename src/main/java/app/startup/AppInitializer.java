/*
 * Runs the startup components declared as manifest meta-data, in dependency order, through one
 * shared instance. That instance is created lazily from any context but keeps only the application
 * context. discoverInitializers filters the bundle's keys to Initializer classes and passes each
 * one to initialize. initialize builds the class through its no-argument constructor, initializes
 * its dependencies first, then caches the create result by class so later requests reuse it. A set
 * of classes still in progress, shared across one discovery run, detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.qonversion.android.sdk.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.helpers2.H_2;

/**
 * Discovers initializers registered as {@code <meta-data>} entries and initializes them along
 * with their dependencies.
 */
public final class AppInitializer {

  public static final Object lock = new Object();
  /**
   * Volatile so that the double-checked locking in getInstance publishes a fully constructed
   * object to other threads.
   */
  public static volatile AppInitializer instance;
  public final Context appContext;

  /** Initializer classes discovered from the manifest. */
  public final HashSet discovered;

  /** Already initialized {@link Initializer}s cached by their {@link Class} */
  public final HashMap initialized;

  /** Retrieves the singleton instance of {@link AppInitializer} */
  public static AppInitializer getInstance(Context context) {
    if (instance == null) {
      synchronized (lock) {
        if (instance == null) {
          instance = new AppInitializer(context);
        }
      }
    }
    return instance;
  }

  public AppInitializer(Context context) {
    // Keeping the application context rather than the given one stops the singleton from holding a
    // shorter-lived context.
    this.appContext = context.getApplicationContext();
    this.discovered = new HashSet();
    this.initialized = new HashMap();
  }

  /**
   * Registers every meta-data entry whose value is the {@code androidx_startup} string and whose
   * class implements {@link Initializer}, then initializes all registered classes.
   *
   * @param bundle The metadata associated with {@code androidx.startup}
   */
  @SuppressWarnings("unchecked")
  public final void discoverInitializers(Bundle bundle) {
    String startup = appContext.getString(R.string.androidx_startup);
    if (bundle != null) {
      // Discover all components from the manifest
      try {
        // One in-progress set is shared by every root class, so a cycle is detected wherever it
        // starts.
        HashSet initializing = new HashSet();
        for (String key : bundle.keySet()) {
          String value = bundle.getString(key, null);
          if (startup.equals(value)) {

            Class<?> clazz = Class.forName(key);
            Class<?> klass = Initializer.class;
            if (klass.isAssignableFrom(clazz)) {
              discovered.add(clazz);
            }
          }
        }
        // Also revisits classes added by earlier calls; those already cached return at once.
        for (Class clazz : (HashSet<Class>) discovered) {
          initialize(clazz, initializing);
        }
      } catch (ClassNotFoundException ex) {
          StartupException exception = new StartupException(ex);
          throw exception;
      }

    }
  }

  public final Object initialize(Class clazz, HashSet initializing) {
    boolean eventSystrace = H_2.M();
    try {
      if (eventSystrace) {
        String section = clazz.getSimpleName();
        Trace.beginSection(section);
      }
      // Example: A depends on B and B depends on A. Initializing B reaches A while A is still in
      // the set, so this throws, and each enclosing catch wraps the error in StartupException.
      if (initializing.contains(clazz)) {
        String className = clazz.getName();
        String fix = "Cannot initialize ";
        throw new IllegalStateException(fix + className + ". Cycle detected.");
      }

      HashMap initialized = this.initialized;
      Object result;
      if (!initialized.containsKey(clazz)) {
        initializing.add(clazz);
        try {
          Class klass = clazz;
          Constructor declaredConstructor = klass.getDeclaredConstructor((Class<?>[]) null);
          Object instance = declaredConstructor.newInstance((Object[]) null);
          Initializer initializer = (Initializer) instance;
          List dependencies = initializer.dependencies();
          if (!dependencies.isEmpty()) {
            Iterator iterator = dependencies.iterator();
            while (iterator.hasNext()) {
              Class dependency = (Class) iterator.next();
              if (!initialized.containsKey(dependency)) {
                initialize(dependency, initializing);
              }
            }
          }

          result = initializer.create(appContext);
          initializing.remove(clazz);
          initialized.put(clazz, result);
        } catch (Throwable ex) {
          throw new StartupException(ex);
        }
      } else {
        // containsKey, not a null check, marks a class as done, so a create that returned null is
        // not run again.
        Object initializer = initialized.get(clazz);
        result = initializer;
      }
      return result;
    } finally {
      Trace.endSection();
    }
  }

}
