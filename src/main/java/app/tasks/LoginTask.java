/*
 * Logs a user in off the main thread. It builds a login request from the credentials and the
 * stored bundle id and sends it synchronously through a service made by ApiFactory. On success it
 * stores the user, the authorization value and a registered flag in preferences, then posts an
 * event. Failures set errorMessage and return false, and onPostExecute reports the outcome to the
 * callback on the main thread.
 */
package app.tasks;

import android.os.AsyncTask;
import android.util.Log;

import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.ErrorMessageParser;
import br.com.velrerix.models.LoginRequest;
import br.com.velrerix.models.LoginResponse;

import analytics.PreferencesWrapper;

import app.models.BlankModelQ;
import de.greenrobot.event.EventBus;
import api.ApiFactory;
import app.ui2.LoginResultListener;

import java.io.IOException;

import retrofit2.Response;

public class LoginTask extends AsyncTask<Void, Void, Boolean> {
    public final LoginResultListener callback;
    public final String login;
    public final String password;

    public int errorCode;
    public String errorMessage;

    public LoginTask(LoginResultListener callback, String login, String password) {
        this.callback = callback;
        this.login = login;
        this.password = password;
    }

    @Override
    public Boolean doInBackground(Void... params) {
        return performLogin(params);
    }

    public Boolean performLogin(Void[] params) {
        PreferencesWrapper preferencesWrapper = PreferencesWrapper.getInstance();
        try {
            VelreRixApi service = ApiFactory.create(VelreRixApi.class);
            LoginRequest body = new LoginRequest(login, password, preferencesWrapper.getBundleId());
            // execute() blocks, which is why this runs in doInBackground rather than on the main
            // thread.
            Response<LoginResponse> response = service.doLogin(body).execute();

            // A non-successful reply takes its message from the error body, or the given fallback,
            // and leaves preferences untouched.
            if (!response.isSuccessful()) {
                errorMessage = ErrorMessageParser.parseErrorMessage(
                        response,
                        "Ocorreu um erro. Tente novamente mais tarde.").getError().getMessage();
                return false;
            } else if (response.body() == null) {
                // This IOException goes to the second catch, so a successful reply with no body
                // also clears preferences.
                throw new IOException("Response null. Falha nao identificada no login.");
            } else if (!response.body().isSuccess()) {
                // This goes to the first catch, which sets a message but keeps preferences.
                throw new IllegalArgumentException("Usuario nao autorizado a logar.");
            }
            LoginResponse loginResponse = response.body();
            preferencesWrapper.setUser(loginResponse.getUser());
            preferencesWrapper.setString("PREFERENCES_AUTHORIZATION_KEY", loginResponse.getAuthorization());
            preferencesWrapper.setBoolean("PREFERENCES_USER_ALREADY_MADE_REGISTER", true);
            // Posted only after preferences are written, so subscribers can read the stored user.
            EventBus.getDefault().post(new BlankModelQ());
            return true;

        } catch (IllegalArgumentException e) {
            Log.d("DEBUG", "Ocorreu um erro no login.", e);
            errorMessage = "Ocorreu um erro. Verifique as informações e tente novamente.";
            return false;
        } catch (IOException | RuntimeException e) {
            Log.d("DEBUG", "Ocorreu um erro no login.", e);
            errorMessage = "Ocorreu um erro. Verifique sua internet e tente novamente.";
            // Network and unexpected runtime failures call clear on the preferences wrapper.
            preferencesWrapper.clear();
            return false;
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        deliverResult(result);
    }

    public void deliverResult(Boolean result) {
        // Each path of performLogin returns a non-null Boolean, so unboxing here does not see
        // null.
        if (!result) {
            callback.onLoginError(errorCode, errorMessage);
        } else {
            // Success always reports the fixed value "regular".
            callback.onLoginSuccess("regular");
        }
    }
}
