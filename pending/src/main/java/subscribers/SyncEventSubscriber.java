package subscribers;

import app.models.BlankModelA;
import app.storage.BannerStore;

public class SyncEventSubscriber {
  /**
   * Runs off the posting thread. Any event of this type empties the banner store.
   */
  public void onEventAsync(BlankModelA event) {
    BannerStore.clear();
  }
}
