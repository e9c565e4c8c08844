package app.api;

import android.content.Context;
import app.settings.DeleteAccountPayload;
import app.settings.SettingsMenuItem;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Only getSettingsMenuItems is synchronous and needs a Context. The other methods return Flows.
 */
public interface AccountRepository {

    Flow deleteUserAccount(DeleteAccountPayload deleteAccountPayload);

    Flow getDeleteAccountReasons(int group);

    /**
     * Get the settings menu items.
     */
    List<SettingsMenuItem> getSettingsMenuItems(final Context context);
}
