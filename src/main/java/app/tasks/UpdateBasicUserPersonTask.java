/*
 * Completes a user's profile in two synchronous calls off the main thread. It first fetches the
 * current record with the authorization and user id, then sends an update built from that record's
 * user, type and id, the name split at its first space, the phone, the stored sub-group and the
 * push subscription id. The user returned by the update is stored in preferences together with the
 * authorization. Any failure sets errorMessage and returns false, and onPostExecute calls
 * onLoginSuccess or onLoginError.
 */
package app.tasks;

import android.os.AsyncTask;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ErrorMessageParser;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.SubGroup;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import analytics.PreferencesWrapper;

import api.ApiFactory;
import app.ui.TextTemplates;
import auth.LoginListener;

import org.apache.commons.lang.StringUtils;

import retrofit2.Response;

public class UpdateBasicUserPersonTask extends AsyncTask<Void, Void, Boolean> {
    public final LoginListener callback;
    public final Long userId;
    public final String fullName;
    public final String birthDate;
    public final String phone;
    public final String authorization;

    public String errorMessage;

    public UpdateBasicUserPersonTask(LoginListener callback, Long id, String fullName, String birthDate, String phone, String authorization) {
        this.callback = callback;
        this.userId = id;
        this.fullName = fullName;
        this.birthDate = birthDate;
        this.phone = phone;
        this.authorization = authorization;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        return this.updateBasicUser(params);
    }

    public Boolean updateBasicUser(Void[] params) {
        try {
            VelreRixApi service = ApiFactory.create(VelreRixApi.class);
            Response<BasicUserPerson> response = service.getBasicUserPersonDetail(authorization, userId).execute();
            // A failed fetch uses the fixed message; unlike the update below, its error body is
            // not parsed.
            if (!response.isSuccessful()) {
                errorMessage = "Ocorreu um erro no complemento do seu cadastro. Tente novamente mais tarde.";
                return false;
            }

            PreferencesWrapper preferencesWrapper = PreferencesWrapper.getInstance();

            OSDeviceState status = OneSignal.getDeviceState();
            String subscriptionId = status != null ? status.getUserId() : null;

            // A successful reply with no body makes the getUser() calls below throw, which the
            // catch handles.
            BasicUserPerson basicUserPerson = response.body();
            SubGroup subGroup = preferencesWrapper.getSubGroup();
            // Splits at the first space like registration: "a b c" gives "a" and "b c", and a name
            // with no space leaves the last name empty.
            String trimmedFirstName = StringUtils.substringBefore(fullName, " ").trim();
            String trimmedLastName = StringUtils.substringAfter(fullName, " ").trim();

            // The request's second field is the mobile phone and its fourth the church: the phone goes
            // as the phone, and the church is left as it stands (this form picks none).
            UpdateBasicUserPersonRequest request = new UpdateBasicUserPersonRequest(
                    subscriptionId,
                    phone,
                    subGroup.getResourceUri(),
                    null,
                    new RegisterBasicUser(
                            basicUserPerson.getUser().getId(),
                            basicUserPerson.getUser().getEmail(),
                            trimmedFirstName,
                            trimmedLastName),
                    basicUserPerson.getUserType()
            );

            // The response variable is reused for the update, and the target id comes from the
            // fetched record rather than from userId.
            response = service.updateUser(authorization, response.body().getId(), request).execute();
            if (!response.isSuccessful()) {
                errorMessage = ErrorMessageParser.parseErrorMessage(
                        response,
                        "Ocorreu um erro no complemento do seu cadastro. Tente novamente mais tarde.").getError().getMessage();
                return false;
            }

            // Preferences are written only after both calls succeed.
            preferencesWrapper.setUser(response.body());
            preferencesWrapper.setString("PREFERENCES_AUTHORIZATION_KEY", authorization);

        } catch (Exception e) {
            e.printStackTrace();
            errorMessage = "Ocorreu um erro no complemento do seu cadastro. Tente novamente mais tarde.";
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        deliverResult(result);
    }

    public void deliverResult(Boolean result) {
        if (result) {
            callback.onLoginSuccess();
        } else {
            callback.onLoginError(errorMessage);
        }
    }
}
