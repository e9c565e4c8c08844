package br.com.velrerix.presentation.notification;

import br.com.velrerix.models.Notification;

import app.network.callback.GuardedCallback;
import logging.Logger;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Callback utilizado para atualizar o status de leitura da notificação selecionada.
 */
public class MarkReadCallback implements GuardedCallback.Listener<String> {

	//<editor-fold desc="Fields">

	public final Notification notification;
	public final NotificationListActivity activity;

	//</editor-fold>

	//<editor-fold desc="Constructors">

	/**
	 * Inicializa este callback.
	 *
	 * @param activity      Activity de notifições.
	 * @param notification Notificação que será marcada como 'lida'.
	 */
	public MarkReadCallback(NotificationListActivity activity, Notification notification) {
		this.activity = activity;
		this.notification = notification;
	}

	//</editor-fold>

	//<editor-fold desc="Listener implementation">

	@Override
	public void onSuccess(Call<String> call, Response<String> response) {
		// An HTTP error status still arrives here, not in onFailure, so both outcomes are checked.
		if (response.isSuccessful()) {
			Logger.info("A notificação " + notification.id + " foi marcada como lida com sucesso!");
		} else {
			Logger.info("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
		}
	}

	@Override
	public void onFailure(Call<String> call, Throwable t) {
		Logger.info("Ocorreu um erro ao marcar a notificação " + notification.id + " como lida! :(");
	}

	//</editor-fold>
}
