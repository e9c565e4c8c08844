package subscribers;

import android.util.Log;

import analytics.Logger;
import analytics.PreferencesWrapper;
import app.models.BlankModelE;
import app.models.BlankModelF;
import app.storage.WelleLixStore;
import api.ApiFactory;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.SubGroup;

import com.onesignal.OneSignal;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Event subscriber that refreshes the cached subgroup and the OneSignal app id,
 * and clears the cached tertiary groups.
 */
public class SubGroupSubscriber {

  /**
   * Contexto de log utilizado pelo logger.
   */
  public static final String TAG = Logger.tagFor(SubGroupSubscriber.class);

  /**
   * Atualiza o subgrupo ao receber o blank model.
   *
   * @param blankModel objeto blank model.
   */
  public void onEventAsync(BlankModelF blankModel) {
    PreferencesWrapper preferences = PreferencesWrapper.getInstance();
    SubGroup subGroup = preferences.getSubGroup();
    long lastTimeCache = preferences.getLong("PREFERENCES_SUBGROUP_LAST_TIME_CACHE");

    // The cache expires after more than two hours. A refresh 2h 1m ago triggers a new fetch.
    boolean expiredCache = (Calendar.getInstance().getTimeInMillis() - lastTimeCache) > TimeUnit.HOURS.toMillis(2);

    // Fetches only when no subgroup is stored or the cache has expired. Otherwise the stored one
    // is kept.
    if (subGroup == null || expiredCache) {
      VelreRixApi mApiVelrerix = ApiFactory.create(VelreRixApi.class);

      try {
        Call<BaseListResponse<SubGroup>> mCallGetSubGroups = mApiVelrerix.getSubgroup(preferences.getBundleId());
        Response<BaseListResponse<SubGroup>> response = mCallGetSubGroups.execute();
        if (response.isSuccessful() && response.body() != null) {
          List<SubGroup> subGroups = response.body().getObjects();

          if (subGroups != null && !subGroups.isEmpty()) {
            // Only the first subgroup returned is kept. A null or empty list leaves the stored
            // subgroup unchanged.
            SubGroup newSubGroup = subGroups.get(0);
            preferences.setSubGroup(newSubGroup);

            // The push app id follows the newly stored subgroup.
            OneSignal.setAppId(newSubGroup.getOnesignalAppId());
          }
        }
      } catch (Exception error) {
        // Any failure is logged, and the stored subgroup stays as it was.
        Log.e(TAG, "Error when getting subgroup by App id [" + preferences.getBundleId() + "]", error);
      }
    }
  }

  /**
   * Limpa a cache das tertiary groups.
   *
   * @param blankModel objeto blank model.
   */
  public void onEventAsync(BlankModelE blankModel) {
    try {
      // Errors are swallowed, so this handler never throws.
      WelleLixStore.clearGroups();
    } catch (Exception error) {
      // silencioso.
    }
  }
}
