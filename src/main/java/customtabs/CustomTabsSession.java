package customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.support.customtabs.ICustomTabsService;

/**
 * A connection to a bound Custom Tabs service: the service interface, the component that serves
 * it and the application context it was bound from.
 */
public abstract class CustomTabsSession {
    public final ICustomTabsService service;
    public final ComponentName componentName;
    public final Context applicationContext;

    public CustomTabsSession(ICustomTabsService service, ComponentName componentName, Context applicationContext) {
        this.service = service;
        this.componentName = componentName;
        this.applicationContext = applicationContext;
    }
}
