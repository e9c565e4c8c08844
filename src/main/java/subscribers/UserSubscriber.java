/*
 * Keeps the user stored in PreferencesWrapper in step with the server. One handler pushes the
 * device's OneSignal id to the user record when it differs from the stored one, then reloads the
 * user. The other reloads the user, logs the error body on a failed status, and logs out when a
 * successful response has no body. Both handlers use blocking Retrofit calls on the event bus
 * async thread.
 */
package subscribers;

import br.com.velrerix.VelreRixApp;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.models.BasicUserPerson;
import br.com.velrerix.models.RegisterBasicUser;
import br.com.velrerix.models.UpdateBasicUserPersonRequest;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

import java.io.IOException;

import analytics.Logger;
import analytics.PreferencesWrapper;
import app.models.BlankModelQ;
import app.models.BlankModelR;
import api.ApiFactory;

import org.apache.commons.lang.StringUtils;

import retrofit2.Call;
import retrofit2.Response;

public class UserSubscriber {
  /**
   * Contexto de log utilizado pelo logger.
   */
  public static final String TAG = Logger.tagFor(UserSubscriber.class);

  /**
   * Returns the error body text, or a fixed message when reading it fails with IOException.
   */
  public final String readErrorBody(Response<?> response) {
    try {
      return response.errorBody().string();
    } catch (IOException ex) {
      return "Erro desconhecido.";
    }
  }

  /**
   * Atualiza a key ONE SIGNAL ID ao receber o blank model.
   *
   * @param blankModel objeto blank model.
   */
  public void onEventAsync(BlankModelQ blankModel) {
    BasicUserPerson basicUserPerson = PreferencesWrapper.getInstance().getUser();

    final OSDeviceState onesignalInfo = OneSignal.getDeviceState();

    // Device state can be missing, in which case the id is null and no update is sent.
    final String oneSignalId = onesignalInfo != null ? onesignalInfo.getUserId() : null;

    // Updates only when there is a non-blank device id and a stored user whose stored id is blank
    // or different. For example, a stored null id with a present device id triggers the call.
    if (StringUtils.isNotBlank(oneSignalId) && basicUserPerson != null && (StringUtils.isBlank(basicUserPerson.getOneSignalId()) || !StringUtils.equals(oneSignalId, basicUserPerson.getOneSignalId()))) {
      Logger.debug(TAG, "Atualizando o ONE_SIGNAL_ID " + oneSignalId);

      VelreRixApi api = ApiFactory.create(VelreRixApi.class);

      RegisterBasicUser user = basicUserPerson.getUser();

      // Only the id and the first and last names of the nested user are copied into the request.
      RegisterBasicUser registerBasicUser = new RegisterBasicUser(
        user.getId(),
        user.getFirstName(),
        user.getLastName()
      );

      UpdateBasicUserPersonRequest userPersonRequest = new UpdateBasicUserPersonRequest(
        oneSignalId,
        registerBasicUser,
        basicUserPerson.getUserType()
      );

      try {
        // The response is ignored and the stored user is not changed here; the detail fetch below
        // reloads it.
        api.updateUser(basicUserPerson.getId(), userPersonRequest).execute();
      } catch (IOException exception) {
        Logger.error(TAG, "Erro ao atualizar o ONE_SIGNAL_ID.", exception);
      }
    } else {
      Logger.debug(TAG, "ONE_SIGNAL_ID ja esta atualizado!");
    }

    // The refresh needs the stored user's id, so it is skipped when no user is stored.
    if (basicUserPerson == null) {
      return;
    }
    try {
      VelreRixApi api = ApiFactory.create(VelreRixApi.class);

      Call<BasicUserPerson> response = api.getBasicUserPersonDetail(basicUserPerson.getId());

      Response<BasicUserPerson> fullUserResponse = response.execute();

      if (fullUserResponse.isSuccessful()) {
        // Only a successful response replaces the stored user; on failure the old one is kept.
        PreferencesWrapper.getInstance().setUser(fullUserResponse.body());
      }
    } catch (IOException exception) {
      Logger.error(TAG, "Erro ao atualizar o usuario.", exception);
    }
  }

  public void onEventAsync(BlankModelR blankModelR) {
    try {
      BasicUserPerson basicUser = PreferencesWrapper.getInstance().getUser();

      if (basicUser != null) {
        Logger.debug(TAG, "---------- ATUALIZADO O USUARIO ----------");

        VelreRixApi mApiVelrerix = ApiFactory.create(VelreRixApi.class);

        Call<BasicUserPerson> mCallGetBasicUser = mApiVelrerix.getBasicUserPersonDetail(basicUser.getId());
        Response<BasicUserPerson> response = mCallGetBasicUser.execute();

        // A failed status leaves the stored user untouched and logs the status code together with
        // the error body.
        if (!response.isSuccessful()) {
          String errorMessage = readErrorBody(response);

          Logger.error(TAG, "Erro ao atualizar o usuário. Código de status: " + response.code() + ", Mensagem de erro: " + errorMessage);

          return;
        }

        BasicUserPerson basicUserPerson = response.body();

        // A successful response with an empty body is logged as an error and ends in a logout.
        if (response.body() != null) {
          PreferencesWrapper.getInstance().setUser(basicUserPerson);
        } else {
          Logger.error(TAG, "Erro ao atualizar o usuário. Resposta vazia.");

          VelreRixApp.logout();
        }
      }
    } catch (Exception error) {
      // Any exception, not only IOException, is logged here and not rethrown.
      Logger.error(TAG, "Erro ao atualizar o usuario.", error);
    }
  }
}
