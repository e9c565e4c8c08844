/*
 * Dagger factory that hands out the IO coroutine context from CoroutineContextModule, asking the
 * module anew on each get call. The static provideBackgroundContext throws NullPointerException if
 * the module returns null.
 */
package app.inject.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ProvideBackgroundContextFactory implements Factory<CoroutineContext> {
    public final CoroutineContextModule module;

    public ProvideBackgroundContextFactory(CoroutineContextModule module) {
        this.module = module;
    }

    @Override
    public CoroutineContext get() {
        return provideBackgroundContext(module);
    }

    public static ProvideBackgroundContextFactory create(CoroutineContextModule module) {
        return new ProvideBackgroundContextFactory(module);
    }

    public static CoroutineContext provideBackgroundContext(CoroutineContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBackgroundContext());
    }
}
