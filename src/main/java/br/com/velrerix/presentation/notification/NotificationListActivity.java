/*
 * Shows the user's notifications in a paged list and lets them open one or mark them all as read.
 * onCreate binds views, builds the adapter and scroll listener, and requests the first page at
 * offset 0; the endless scroll listener then copies the next offset from the last Meta into offset
 * before each further loadNotifications call. Meta, offset, the adapter and the menu are fields
 * shared with the anonymous callbacks, which reach them through the static accessors. Opening an
 * unread item broadcasts an unread-count update and sends a mark-read request, while read-all
 * sends one request and, on success, updates every row.
 */
package br.com.velrerix.presentation.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.network.callback.GuardedCallback;
import app.ui.ToastUtils;
import analytics.AnalyticsEventBuilder;
import list.adapter.EndlessScrollListener;
import api.ApiFactory;
import broadcast.LocalBroadcaster;
import br.com.flima.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallCanceller;
import br.com.velrerix.models.BaseListResponse;
import br.com.velrerix.models.Meta;
import br.com.velrerix.models.Notification;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import com.google.android.material.snackbar.Snackbar;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Response;

public class NotificationListActivity extends BaseOldActivity {
	//<editor-fold desc="Fields">

	public View rootView;
	public PowerfulRecyclerView recyclerView;
	public NotificationAdapter adapter;
	/**
	 * Paging data from the last successful page; null until the first page arrives, and while it
	 * is null or has no next page the scroll listener requests nothing more.
	 */
	public Meta meta;
	/**
	 * Offset sent to getNotifications: 0 for the first page, then replaced by Meta.getNextOffset()
	 * before each later page; retryLoad uses 0 to tell a first-page retry from a later one.
	 */
	public long offset;
	/**
	 * Stays null until onCreateOptionsMenu runs, which is why showReadAllMenuItem checks it.
	 */
	public Menu menu;

	/**
	 * Only the latest call of each kind is held, so a newer request replaces the reference and
	 * onDestroy cancels just that one.
	 */
	public Call notificationsCall;
	public Call readAllCall;

	//</editor-fold>

	//<editor-fold desc="Helper methods">

	/**
	 * Inicia a activity de listagem de notificações.
	 *
	 * @param activity Activity de onde a de notificações será iniciada.
	 */
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, NotificationListActivity.class));
		// This slide-in pairs with the slide-out that finish runs.
		activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
	}

	//</editor-fold>

	//<editor-fold desc="Base activity">

	@Override
	public int getLayoutId() {
		return R.layout.activity_notification_list;
	}

	@Override
	public String getToolbarTitle() {
		return getString(R.string.notification_title_toolbar);
	}

	//</editor-fold>

	//<editor-fold desc="Activity events">

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		bindViews();
		enableHomeUp();
		setupRecycler();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so coming back to this screen logs the screen view again.
		trackScreenView();
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish() so the slide-out replaces the default exit transition.
		overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top);
	}

	@Override
	public void dismissProgressDialog() {
		// Overridden so every path that ends a load or read-all request also removes the adapter's
		// loading row along with the dialog.
		super.dismissProgressDialog();
		recyclerView.f();
		adapter.hideLoading();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.menu_notifications, menu);
		this.menu = menu;
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		final String title = getString(R.string.notification_title_read_all);
		// The read-all item is clicked through its TextView action view, so the click arrives
		// through this listener and not through onOptionsItemSelected.
		TextView actionView = (TextView) menu.findItem(R.id.menu_notifications_read_all).getActionView();
		actionView.setText(title);
		actionView.setOnClickListener(this::onReadAllClicked);
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// Cancelando os Calls quando a Activity é destruída
		CallCanceller.cancelCalls(notificationsCall, readAllCall);
	}

	//</editor-fold>

	//<editor-fold desc="Private methods">

	/**
	 * Faz o bind das views do layout.
	 */
	public final void bindViews() {
		rootView = findViewById(R.id.notification_list_view_root);
		recyclerView = findViewById(R.id.notification_list_rcv_notifications);
	}

	/**
	 * Exibe o item de read all no menu.
	 */
	public final void showReadAllMenuItem() {
		if (menu != null)
			menu.findItem(R.id.menu_notifications_read_all).setVisible(true);
	}

	/**
	 * Trata o sucesso na atualização de todas as notificações.
	 */
	public final void handleReadAllSuccess() {
		// Notificando que todas as notificações foram lidas
		Intent intent = new Intent("br.com.velrerix.comuvidaplena.UPDATE_UNREAD_NOTIFICATION");
		// The extra tells receivers that all were read, unlike the bare intent sent when a single
		// item is opened.
		intent.putExtra("PARAM_UPDATE_READ_ALL", true);
		LocalBroadcaster.getInstance(this).sendBroadcast(intent);

		// Rows are marked in place and rebound, so the list is not fetched again.
		adapter.markAllAsRead();
		showReadAllMenuItem();

		dismissProgressDialog();

		ToastUtils.showShortCenteredToast(NotificationListActivity.this, R.string.notification_msg_update_read);
	}

	/**
	 * Faz a chamada para atualizar todas as notificações para lidas.
	 */
	public final void readAllNotifications2() {
		showProgressDialog(getString(R.string.notification_msg_updating));
		readAllCall = ApiFactory.create(VelreRixApi.class).readAllNotifications();
		readAllCall.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<Void> () {
			@Override
			public void onSuccess(Call<Void> call, Response<Void> response) {
				// A non-successful response and a transport failure give the same error toast;
				// only a successful response reaches handleReadAllSuccess through
				// notifyReadAllSucceeded.
				if (response.isSuccessful()) {
					notifyReadAllSucceeded(NotificationListActivity.this);
				} else {
					dismissProgressDialog();
					ToastUtils.showLongCenteredToast(NotificationListActivity.this, R.string.notification_msg_updating_all_error);
				}
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				dismissProgressDialog();
				ToastUtils.showLongCenteredToast(NotificationListActivity.this, R.string.notification_msg_updating_all_error);
			}
		}, this));
	}

	/**
	 * Faz a chamada para carregar a lista de notificações do usuário.
	 */
	public final void loadNotifications() {
		// offset is read when the call is built, so callers set it first.
		notificationsCall = ApiFactory.create(VelreRixApi.class).getNotifications(offset);
		notificationsCall.enqueue(new GuardedCallback<>(new GuardedCallback.Listener<BaseListResponse<Notification>>() {
			@Override
			public void onSuccess(Call<BaseListResponse<Notification>> call, Response<BaseListResponse<Notification>> response) {
				// The dialog is dismissed before the success check, so a non-successful response
				// just ends the spinner and loading row with no message.
				dismissProgressDialog();
				if (response.isSuccessful()) {
					BaseListResponse<Notification> baseListResponse = response.body();
					// Meta is stored before the rows are added so the next onLoadMore sees the new
					// hasNext and next offset.
					setMeta(NotificationListActivity.this, baseListResponse.getMeta());
					getAdapter(NotificationListActivity.this).addNotifications(baseListResponse.getObjects());
					onNotificationsLoaded(NotificationListActivity.this);
				}
			}

			@Override
			public void onFailure(Call<BaseListResponse<Notification>> call, Throwable t) {
				String message;
				// A host that cannot be resolved selects the no-internet message; every other
				// failure gets the generic one.
				if (t instanceof UnknownHostException) {
					message = getString(R.string.error_internet_unavailable);
				} else {
					message = getString(R.string.error_internet_generic);
				}

				if (getRootView(NotificationListActivity.this) != null) {
					// The indefinite snackbar stays until the user taps retry or it is replaced,
					// and is skipped if the root view was never bound.
					Snackbar.make(getRootView(NotificationListActivity.this), message, Snackbar.LENGTH_INDEFINITE)
							.setAction(getString(R.string.label_try_again), this::retryLoad).show();
				}

				dismissProgressDialog();
			}

			private void retryLoad(View v) {
				// At offset 0 there are no rows yet, so retry shows the progress dialog; otherwise
				// the loading row appears at the bottom. The offset is unchanged, so the same
				// failed page is requested again.
				if (getOffset(NotificationListActivity.this) == 0) {
					showMessage(NotificationListActivity.this, null);
				} else {
					if (getAdapter(NotificationListActivity.this) != null) {
						getAdapter(NotificationListActivity.this).showLoading();
					}
				}
				requestNotifications(NotificationListActivity.this);
			}
		}, this));
	}

	/**
	 * Faz o track da tela atual.
	 */
	public final void trackScreenView() {
		AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
		builder.putString("screen_name", "notification_home");
		builder.logEvent(NotificationListActivity.this, "screen_view");
	}

	/**
	 * Atualização de todas as notificações foi realizada com sucesso.
	 */
	public static void notifyReadAllSucceeded(NotificationListActivity activity) {
		// These static helpers give the anonymous callbacks an explicit activity to act on.
		activity.handleReadAllSuccess();
	}

	/**
	 * Requisita as notificações do usuário.
	 */
	public static void requestNotifications(NotificationListActivity activity) {
		activity.loadNotifications();
	}

	/**
	 * Notificado quando as notificações do usuário foram carregadas.
	 */
	public static void onNotificationsLoaded(NotificationListActivity activity) {
		// The read-all item only becomes visible after a page has loaded successfully.
		activity.showReadAllMenuItem();
	}

	/**
	 * Exibe a mensagem para a empty view.
	 */
	public static void showEmptyMessage(View view) {
		((TextView) view.findViewById(R.id.txt_empty)).setText(R.string.notification_msg_empty);
	}

	/**
	 * Configura o recycler.
	 */
	public final void setupRecycler() {
		adapter = new NotificationAdapter(this::onNotificationClicked);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.getRecyclerView().addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getRecyclerView().getLayoutManager()) {
			@Override
			public void onLoadMore(int page, int totalItemsCount) {
				// Example: if the last Meta has a next page with next offset 20, offset becomes 20
				// and the request starts there; once hasNext is false, further scrolling requests
				// nothing.
				if (getMeta(NotificationListActivity.this) != null && getMeta(NotificationListActivity.this).hasNext()) {
					getAdapter(NotificationListActivity.this).showLoading();
					setOffset(NotificationListActivity.this, getMeta(NotificationListActivity.this).getNextOffset());
					requestNotifications(NotificationListActivity.this);
				}
			}
		});
		// Fills in the empty-state text whenever the empty view is inflated.
		recyclerView.setOnEmptyInflate(NotificationListActivity::showEmptyMessage);
		recyclerView.setAdapter(adapter);
		recyclerView.s();
		// The first request runs only after the adapter is attached, so its rows have a list to go
		// into.
		loadNotifications();
	}

	public static void showMessage(NotificationListActivity activity, String message) {
		activity.showProgressDialog(message);
	}

	public static void setMeta(NotificationListActivity activity, Meta meta) {
		activity.meta = meta;
	}

	public static void setOffset(NotificationListActivity activity, long offset) {
		activity.offset = offset;
	}

	public static NotificationAdapter getAdapter(NotificationListActivity activity) {
		return activity.adapter;
	}

	public static Meta getMeta(NotificationListActivity activity) {
		return activity.meta;
	}

	public static long getOffset(NotificationListActivity activity) {
		return activity.offset;
	}

	public static View getRootView(NotificationListActivity activity) {
		return activity.rootView;
	}

	//</editor-fold>

	//<editor-fold desc="Event handlers">

	/**
	 * Evento de clique no item de ler todas.
	 */
	private void onReadAllClicked(View view) {
		readAllNotifications2();
	}

	/**
	 * Chamado quando uma notificação é clicada.
	 *
	 * @param notification Notificação clicada.
	 */
	private void onNotificationClicked(Notification notification) {
		// Abrindo a notificação
		new NotificationDetailDialog.Companion.Builder(this, notification)
				.build().show();

		// The adapter calls this listener before setting wasRead, so the check sees the value from
		// before the click; already-read items only open the dialog. MarkReadCallback only logs
		// the outcome.
		if (!notification.wasRead) {
			// Notificando a atualização das notificações não lidas
			LocalBroadcaster.getInstance(getApplicationContext()).sendBroadcast(new Intent("br.com.velrerix.comuvidaplena.UPDATE_UNREAD_NOTIFICATION"));

			// Indica aos serviços web que o usuário visualizou a notificação.
			ApiFactory.create(VelreRixApi.class).updateReadNotification(notification.id, new Notification(notification.id, true)).enqueue(new GuardedCallback<>(new MarkReadCallback(this, notification), this));
		}
	}

	//</editor-fold>
}
