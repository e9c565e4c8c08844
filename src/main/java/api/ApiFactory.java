package api;

import br.com.velrerix.data.network.service.RetrofitClient;

import org.koin.java.KoinJavaComponent;

/**
 * Builds the legacy Retrofit interfaces (VelreRixApi) on the app's RetrofitClient from Koin, so they
 * share its base URL, headers and converters.
 */
public final class ApiFactory {
    private ApiFactory() {
    }

    public static <T> T create(Class<T> service) {
        return KoinJavaComponent.<RetrofitClient>get(RetrofitClient.class).create(service);
    }
}
