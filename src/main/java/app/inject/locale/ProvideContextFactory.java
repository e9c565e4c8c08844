/*
 * Dagger factory that hands out the main-thread coroutine context from CoroutineContextModule,
 * asking the module anew on each get call. The static provideContext throws NullPointerException
 * if the module returns null.
 */
package app.inject.locale;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ProvideContextFactory implements Factory<CoroutineContext> {
    public final CoroutineContextModule module;

    public ProvideContextFactory(CoroutineContextModule module) {
        this.module = module;
    }

    @Override
    public CoroutineContext get() {
        return provideContext(module);
    }

    public static ProvideContextFactory create(CoroutineContextModule module) {
        return new ProvideContextFactory(module);
    }

    public static CoroutineContext provideContext(CoroutineContextModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
