/*
 * Wraps an ITrustedWebActivityCallback, obtained from an IBinder through its Stub, in a holder
 * whose service is fixed at construction.
 */
package notifications;

import android.os.IBinder;

import android.support.customtabs.trusted.ITrustedWebActivityCallback;

/**
 * Wraps a remote service obtained from a binder.
 */
public class RemoteServiceProxy {

    public final ITrustedWebActivityCallback service;

    public RemoteServiceProxy(final ITrustedWebActivityCallback withService) {
        this.service = withService;
    }

    public static RemoteServiceProxy fromBinder(final IBinder binder) {
        final ITrustedWebActivityCallback service = (binder == null)
                ? null
                : ITrustedWebActivityCallback.Stub.asInterface(binder);

        // Returns null instead of a proxy when the binder is null or asInterface yields null.
        return service == null ? null : new RemoteServiceProxy(service);
    }
}
