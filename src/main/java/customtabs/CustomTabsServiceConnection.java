/*
 * Turns a raw service binding into a CustomTabsSession and passes it to a subclass hook.
 * setApplicationContext must be called before the system delivers onServiceConnected, because the
 * stored context is handed to the new session. The subclass still has to supply
 * onCustomTabsServiceConnected and ServiceConnection's onServiceDisconnected.
 */
package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection
        implements ServiceConnection
{
    public Context applicationContext;

    public void setApplicationContext(Context context)
    {
        this.applicationContext = context;
    }

    public abstract void onCustomTabsServiceConnected(ComponentName name, CustomTabsSession session);

    /**
     * Final, so subclasses get the connection only through onCustomTabsServiceConnected; if no
     * context has been set yet, it throws IllegalStateException.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder)
    {
        if(applicationContext == null)
        {
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        }
        else
        {
            // Stub.asInterface wraps the binder in the service interface, and the component name
            // and context go into the session unchanged.
            onCustomTabsServiceConnected(componentName, new CustomTabsSession(ICustomTabsService.Stub.asInterface(iBinder), componentName, applicationContext) {

            });
            return;
        }
    }
}
