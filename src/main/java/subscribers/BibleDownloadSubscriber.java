/*
 * Downloads the full set of books from the API in one blocking call on the event bus async thread.
 * It replaces the stored summaries with them under the KING_JAMES version name and announces the
 * outcome on the default EventBus.
 */
package subscribers;

import analytics.BiblePreferences;
import app.models.BibleDownloadErrorEvent;
import app.models.BibleDownloadRequestEvent;
import app.models.BookHolder;
import app.storage.BibleSummaries;
import api.ApiFactory;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BibleVersion;
import br.com.velrerix.models.Book;
import de.greenrobot.event.EventBus;
import java.io.IOException;
import java.util.Calendar;
import logging.Logger;
import retrofit2.Call;
import retrofit2.Response;

/**
 * Descricao: Classe de eventos assincronos de download da Biblia.
 */
public class BibleDownloadSubscriber {
  public void onEventAsync(BibleDownloadRequestEvent event) {
    // The start time in milliseconds is kept so the total duration can be logged once saving
    // finishes.
    long initialTime = Calendar.getInstance().getTimeInMillis();

    Logger.info("Beginning the process of downloading and saving bible at: %s", initialTime);

    VelreRixApi api = ApiFactory.create(VelreRixApi.class);

    Call<Book[]> call = api.getBible();

    try {
      Response<Book[]> response = call.execute();

      // The reference reset and the summary clear both run as soon as a response arrives, before
      // its body is checked, so a null body also leaves the old summaries cleared.
      BiblePreferences.resetReference();

      if (BibleSummaries.isDownloaded()) {
        BibleSummaries.clear();
      }

      if (response.body() != null) {
        BibleSummaries.save(BibleVersion.KING_JAMES.name(), response.body());

        long finalTime = Calendar.getInstance().getTimeInMillis();

        Logger.info("Finishing the process of downloading and saving bible at: " + (finalTime - initialTime) + " millis.");

        // Only the first book, wrapped in BookHolder, is posted, and only after all books are
        // saved.
        EventBus.getDefault().post(new BookHolder(response.body()[0]));
      } else {
        Logger.debug("Response body é null.");

        // Listeners get BibleDownloadErrorEvent both for an empty body and for a network error.
        EventBus.getDefault().post(new BibleDownloadErrorEvent());
      }
    } catch (IOException error) {
      Logger.error(error, "An unexpected error occurred while making the download bible.");

      EventBus.getDefault().post(new BibleDownloadErrorEvent());
    }
  }
}
