package app.api;

import android.content.Context;
import app.settings.DeleteAccountPayload;
import app.settings.DeleteAccountReason;
import app.settings.SettingsMenuItem;
import app.paging.PagedList;
import br.com.velrerix.models.Message;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Only getSettingsMenuItems is synchronous and needs a Context. The other methods return Flows.
 */
public interface SettingsRepository {

    Flow<Message> deleteUserAccount(DeleteAccountPayload deleteAccountPayload);

    Flow<PagedList<DeleteAccountReason>> getDeleteAccountReasons(int group);

    /**
     * Get the settings menu items.
     */
    List<SettingsMenuItem> getSettingsMenuItems(final Context context);
}
