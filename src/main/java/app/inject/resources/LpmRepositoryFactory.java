/*
 * Dagger factory that builds an LpmRepository from the Resources its provider yields, through the
 * ResourceRepositoryModule singleton. Each get call fetches Resources again and asks the module
 * for a repository; a null result throws NullPointerException.
 */
package app.inject.resources;

import android.content.res.Resources;

import com.stripe.android.ui.core.forms.resources.LpmRepository;

import com.stripe.android.ui.core.forms.resources.injection.ResourceRepositoryModule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LpmRepositoryFactory implements Factory<LpmRepository> {
    public final Provider resourcesProvider;

    public LpmRepositoryFactory(Provider resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public LpmRepository get() {
        // The raw provider's value is cast here, so it must be Resources or a ClassCastException
        // follows.
        return provideLpmRepository((Resources) resourcesProvider.get());
    }

    public static LpmRepositoryFactory create(Provider resourcesProvider) {
        return new LpmRepositoryFactory(resourcesProvider);
    }

    public static LpmRepository provideLpmRepository(Resources instance) {
        return Preconditions.checkNotNullFromProvides(ResourceRepositoryModule.INSTANCE.providesLpmRepository(instance));
    }
}
