package app.api;

import android.content.Context;
import app.settings.DeleteAccountPayload;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Only getAccounts is synchronous and needs a Context. The other methods return Flows.
 */
public interface AccountRepository {

    Flow deleteAccount(DeleteAccountPayload deleteAccountPayload);

    Flow getAccount(int id);

    /**
     * Get the accounts.
     */
    List getAccounts(final Context context);
}
