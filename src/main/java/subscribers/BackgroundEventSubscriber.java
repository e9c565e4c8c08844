package subscribers;

import analytics.Logger;
import models.BlankModelS;
import models.BlankModelT;
import models.BlankModelU;
import models.BlankModelV;

/**
 * Event subscriber whose handlers run on the background thread.
 */
public class BackgroundEventSubscriber {

  /**
   * Contexto de log utilizado pelo logger.
   */
  public static final String TAG = Logger.tagFor(BackgroundEventSubscriber.class);

  /**
   * The bus runs onEventBackgroundThread handlers on a background thread, not on the posting
   * thread.
   */
  public void onEventBackgroundThread(BlankModelS blankModelS) {
    throw null;
  }

  public void onEventBackgroundThread(BlankModelT blankModelT) {
    throw null;
  }

  public void onEventBackgroundThread(BlankModelU event) {
    throw null;
  }

  public void onEventBackgroundThread(BlankModelV event) {
    throw null;
  }
}
