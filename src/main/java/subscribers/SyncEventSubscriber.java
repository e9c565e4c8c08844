/*
 * Clears the stored banners through BannerStore whenever a SyncEvent arrives.
 */
package subscribers;

import app.models.SyncEvent;
import app.storage.BannerStore;

public class SyncEventSubscriber {
  public void onEventAsync(SyncEvent event) {
    BannerStore.clear();
  }
}
