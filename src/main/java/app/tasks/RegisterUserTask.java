/*
 * Registers a basic user off the main thread. The full name is split at its first space into first
 * and last name, and a request is built from the user id, email, phone, group uri, the stored
 * sub-group's resource uri and the push subscription id, then sent synchronously. Any exception or
 * non-successful response sets errorMessage and returns false, and onPostExecute calls
 * onSignUpSuccess or onLoginFailure. The response body is not read and nothing is written to
 * preferences.
 */
package app.tasks;

import android.os.AsyncTask;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ErrorMessageParser;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.RegisterBasicUserRequest;
import br.com.velrerix.models.SubGroup;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import analytics.PreferencesWrapper;

import api.ApiFactory;
import auth.SignUpListener;

import java.io.IOException;

import org.apache.commons.lang.StringUtils;

import retrofit2.Response;

public class RegisterUserTask extends AsyncTask<Void, Void, Boolean> {
    public final SignUpListener callback;
    public final String userId;
    public final String email;
    public final String fullName;
    public final String phone;
    public final String groupUri;

    public String errorMessage;

    public RegisterUserTask(SignUpListener callback, String userId, String email, String fullName, String phone, String groupUri) {
        this.callback = callback;
        this.userId = userId;
        this.email = email;
        this.fullName = fullName;
        this.phone = phone;
        this.groupUri = groupUri;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        return registerUser(params);
    }

    public Boolean registerUser(Void[] params) {
        try {
            // Splits at the first space: "a b c" gives "a" and "b c"; with no space the whole name
            // is the first name and the last name is empty. A null name makes trim() throw, which
            // the general catch handles.
            String trimmedFirstName = StringUtils.substringBefore(fullName, " ").trim();
            String trimmedLastName = StringUtils.substringAfter(fullName, " ").trim();
            PreferencesWrapper preferencesWrapper = PreferencesWrapper.getInstance();
            SubGroup subGroup = preferencesWrapper.getSubGroup();
            RegisterBasicUser currentUser = new RegisterBasicUser(userId, trimmedFirstName, trimmedLastName, email);
            OSDeviceState status = OneSignal.getDeviceState();
            // A missing device state gives a null subscription id instead of failing.
            String subscriptionId = status != null ? status.getUserId() : null;

            // A null sub-group throws NullPointerException here, which lands in the general catch.
            RegisterBasicUserRequest registerBasicUserRequest = new RegisterBasicUserRequest(subscriptionId, phone, groupUri, subGroup.getResourceUri(), null, currentUser, true);

            VelreRixApi service = ApiFactory.create(VelreRixApi.class);

            Response<String> response = service.makeRegisterBasicUser(registerBasicUserRequest).execute();

            // Only the status is checked; a successful reply counts as registered whatever its
            // body says.
            if (!response.isSuccessful()) {
                errorMessage = ErrorMessageParser.parseErrorMessage(
                        response,
                        "Ocorreu um erro ao cadastrar o usuário. Tente novamente mais tarde.").getError().getMessage();
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "Ocorreu um erro ao cadastrar o usuário.";
            return false;
        }catch (Exception e) {
            e.printStackTrace();
            errorMessage = "Ocorreu um erro ao cadastrar o usuário.";
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean result) {
        deliverResult(result);
    }

    public void deliverResult(Boolean result) {
        if (!result) {
            callback.onLoginFailure(errorMessage);
        } else {
            callback.onSignUpSuccess();
        }
    }

}
