package notifications;

import android.os.IBinder;

import remote.RemoteDataSource;

/**
 * Wraps a remote service obtained from a binder.
 */
public class RemoteServiceProxy {

    public final RemoteDataSource service;

    public RemoteServiceProxy(final RemoteDataSource withService) {
        this.service = withService;
    }

    /**
     * Returns null for a null binder or when asInterface yields null, so callers need only one
     * null check.
     */
    public static RemoteServiceProxy fromBinder(final IBinder binder) {
        final RemoteDataSource service = (binder == null)
                ? null
                : RemoteDataSource.Stub.asInterface(binder);

        return service == null ? null : new RemoteServiceProxy(service);
    }
}
