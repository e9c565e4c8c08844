/*
 * Dagger factory that gets Resources from the Context its provider yields, through the
 * ResourceRepositoryModule singleton. Each get call fetches the Context again; a null result from
 * the module throws NullPointerException.
 */
package app.inject.resources;

import android.content.Context;
import android.content.res.Resources;

import com.stripe.android.ui.core.forms.resources.injection.ResourceRepositoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    public final Provider contextProvider;

    public ResourcesFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        // The raw provider's value is cast, so it must be a Context or a ClassCastException
        // follows.
        return provideResources((Context) contextProvider.get());
    }

    public static ResourcesFactory create(Provider contextProvider) {
        return new ResourcesFactory(contextProvider);
    }

    public static Resources provideResources(Context instance) {
        return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.provideResources(instance));
    }
}
