/*
 * Finds startup components listed in the manifest metadata and builds each one once, after the
 * components it depends on. start reads the metadata of the InitializationProvider entry and hands
 * it to discoverInitializers. That method keeps each key whose value equals the androidx_startup
 * string and whose class implements Initializer, then builds every discovered class through
 * doInitialize. Built objects are cached in initialized, so getInitialized and resolve return the
 * cached object or build it on demand under LOCK.
 */
package app.startup;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.tracing.Trace;

public final class StartupManager {
    public static final Object LOCK = new Object();
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built manager.
     */
    public static volatile StartupManager instance;
    public final Context context;
    public final Set<Class<?>> discovered;
    public final Map<Class<?>, Object> initialized;

    public StartupManager(Context context) {
        // Keeps the application context instead of the one passed in, so a passed Activity is not
        // held by the long-lived singleton.
        this.context = context.getApplicationContext();
        this.discovered = new HashSet();
        this.initialized = new HashMap();
    }

    /**
     * Only the first call's context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public void start() {
        try {
            Trace.beginSection("Startup");
            ComponentName componentName = new ComponentName(this.context.getPackageName(), InitializationProvider.class.getName());
            // metaData holds the provider's manifest meta-data entries; a missing provider raises
            // NameNotFoundException, which is rethrown as StartupException.
            discoverInitializers(this.context.getPackageManager().getProviderInfo(componentName, 128).metaData);
        } catch (PackageManager.NameNotFoundException e) {
            throw new StartupException(e);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * A null bundle means nothing is discovered or built and the method returns quietly.
     */
    public void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(StartupResources.androidx_startup);
        if (bundle != null) {
            try {
                // One in-progress set is shared by every root in this pass; each class removes
                // itself once built, so the set is back to empty between roots.
                Set hashSet = new HashSet();
                for (String str : bundle.keySet()) {
                    // Keys whose value differs from the marker string are skipped, and named
                    // classes that do not implement Initializer are skipped silently; an unknown
                    // class name raises ClassNotFoundException, wrapped as StartupException.
                    if (string.equals(bundle.getString(str, (String) null))) {
                        Class cls = Class.forName(str);
                        if (Initializer.class.isAssignableFrom(cls)) {
                            this.discovered.add(cls);
                        }
                    }
                }
                // Iterates all discovered classes, including ones from earlier calls; those are
                // already cached, so doInitialize just returns their objects.
                for (Class cls2 : this.discovered) {
                    doInitialize(cls2, hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public Object getInitialized(Class cls) {
        Object obj;
        // Lookup and build both run under LOCK, so two threads asking for the same class cannot
        // both construct it.
        synchronized (LOCK) {
            obj = this.initialized.get(cls);
            // A cached null counts as missing here, but doInitialize then finds the key and
            // returns that null without rebuilding.
            if (obj == null) {
                obj = doInitialize(cls, new HashSet());
            }
        }
        return obj;
    }

    // Creates the initializer and its dependencies first; the set holds the classes still in progress.
    public final Object doInitialize(Class cls, Set set) {
        Object obj;
        boolean d = Trace.isEnabled();
        try {
            if (d) {
                Trace.beginSection(cls.getSimpleName());
            }
            // Cycle example: A depends on B and B on A. A enters the set, B enters, B's dependency
            // A is found in the set and IllegalStateException is thrown; the enclosing call for A
            // catches it and wraps it in a StartupException.
            if (!set.contains(cls)) {
                if (!this.initialized.containsKey(cls)) {
                    set.add(cls);
                    try {
                        // Needs a no-argument constructor; failures in construction, in
                        // dependencies or in create are all wrapped in StartupException.
                        Initializer initializer = (Initializer) cls.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                        List<Class> dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            for (Class cls2 : dependencies) {
                                // Dependencies already cached are skipped, so a class shared by
                                // several components is built only once.
                                if (!this.initialized.containsKey(cls2)) {
                                    doInitialize(cls2, set);
                                }
                            }
                        }
                        obj = initializer.create(this.context);
                        // The class leaves the in-progress set only after create succeeds; it is
                        // cached right after, so later requests hit the containsKey branch.
                        set.remove(cls);
                        this.initialized.put(cls, obj);
                    } catch (Throwable e) {
                        throw new StartupException(e);
                    }
                } else {
                    obj = this.initialized.get(cls);
                }
                return obj;
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{cls.getName()}));
        } finally {
            Trace.endSection();
        }
    }

    public Object resolve(Class cls) {
        return getInitialized(cls);
    }

    /**
     * Reports only classes found through the manifest metadata, not those built on demand through
     * getInitialized.
     */
    public boolean isDiscovered(Class cls) {
        return this.discovered.contains(cls);
    }
}
