/*
 * Bundles the remote service, the callback and an optional PendingIntent session id into one
 * handle. Outgoing calls go through withSessionId, so each request Bundle carries the id. Remote
 * failures become a false result rather than an exception.
 */
package customtabs;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import java.util.List;

public final class CustomTabsSessionToken
{
    public final ICustomTabsService service;
    public final ICustomTabsCallback callback;
    public final Object lock = new Object();

    public final ComponentName componentName;
    public final PendingIntent sessionId;

    public CustomTabsSessionToken(ICustomTabsService service, ICustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
        this.sessionId = sessionId;
    }

    /**
     * Writes into the caller's Bundle under the SESSION_ID extra key; if sessionId is null the
     * Bundle is left untouched.
     */
    public final void putSessionId(Bundle params) {
        if(this.sessionId != null) {
            params.putParcelable("android.support.customtabs.extra.SESSION_ID", this.sessionId);
        }

    }

    /**
     * Copies params into a fresh Bundle, so the caller's Bundle never gains the id. A null params
     * still yields a Bundle, which is empty when sessionId is also null.
     */
    public final Bundle withSessionId(Bundle params) {
        Bundle withSessionId = new Bundle();
        if(params != null) {
            withSessionId.putAll(params);
        }
        putSessionId(withSessionId);
        return withSessionId;
    }

    /**
     * Returns the callback's binder, so the token's binder identity is that of its callback.
     */
    public IBinder getBinder()
    {
        return this.callback.asBinder();
    }

    public ComponentName getComponentName() {
        return this.componentName;
    }

    public PendingIntent getSessionId() {
        return this.sessionId;
    }

    /**
     * The caller's bundle is replaced by a copy that carries the session id. A RemoteException
     * from the service is caught and reported as false, the same result as a refusal.
     */
    public boolean mayLaunchUrl(Uri uri, Bundle bundle, List<Bundle> list) {
        bundle = withSessionId(bundle);
        try {
            return service.mayLaunchUrl(callback, uri, bundle, list);
        } catch (RemoteException exception) {
            // the remote service failed; report it as not launched
        }

        return false;
    }
}
