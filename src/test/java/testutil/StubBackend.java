package testutil;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import analytics.PreferencesWrapper;
import br.com.velrerix.data.network.service.ServiceModuleKt;

import org.junit.rules.ExternalResource;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.core.context.GlobalContext;

import stubs.server.StubArea;
import stubs.server.StubServer;

/**
 * JUnit rule for Robolectric tests that talk to the backend: starts the stub backend on 127.0.0.1
 * and points the app's Koin property {@code api.baseUrl} at it (starting Koin with the network
 * module when the app has not started it), on fresh preferences of this test's application.
 * After the test it stops the server and Koin, so the next test's application starts clean.
 */
public final class StubBackend extends ExternalResource {
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    private StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        Context app = ApplicationProvider.getApplicationContext();
        // The wrapper caches its instance and the user, church, subgroup and bundle id statically.
        PreferencesWrapper.instance = null;
        PreferencesWrapper.user = null;
        PreferencesWrapper.welleLix = null;
        PreferencesWrapper.subGroup = null;
        PreferencesWrapper.bundleId = null;
        PreferencesWrapper.init(app);
        if (GlobalContext.INSTANCE.getOrNull() == null) {
            DefaultContextExtKt.startKoin(koin -> {
                KoinExtKt.androidContext(koin, app);
                KoinExtKt.androidFileProperties(koin, "koin.properties");
                koin.modules(ServiceModuleKt.getApiModule());
                return kotlin.Unit.INSTANCE;
            });
        }
        GlobalContext.INSTANCE.get().setProperty(BASE_URL_PROPERTY, server.baseUrl());
    }

    @Override
    protected void after() {
        server.close();
        if (GlobalContext.INSTANCE.getOrNull() != null) {
            DefaultContextExtKt.stopKoin();
        }
    }

    public StubServer server() {
        return server;
    }

    /** The running area of the stub backend, to seed its state. */
    public <T extends StubArea> T area(Class<T> type) {
        return server.area(type);
    }
}
