/*
 * Abstract hooks that a subclass implements to receive events, messages and validation results,
 * each with an optional Bundle of extras. Every member is abstract, so the class has no state or
 * default behavior.
 */
package customtabs;

import android.net.Uri;
import android.os.Bundle;

public abstract class CustomTabsCallback
{
  public abstract void extraCallback(String paramString, Bundle paramBundle);
  
  /**
   * Unlike extraCallback, this hook hands a Bundle back to its caller.
   */
  public abstract Bundle extraCallbackWithResult(String paramString, Bundle paramBundle);
  
  public abstract void onNavigationEvent(int paramInt, Bundle paramBundle);
  
  public abstract void onPostMessage(String paramString, Bundle paramBundle);
  
  public abstract void onRelationshipValidationResult(int paramInt, Uri paramUri, boolean paramBoolean, Bundle paramBundle);
  
  public abstract void onUnminimized(Bundle paramBundle);
  
  public abstract void updateVisuals(int paramInt, int paramInt1, Bundle paramBundle);
}
