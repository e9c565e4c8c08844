package br.com.velrerix.presentation.notification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.models.Notification;
import br.com.velrerix.models.NotificationInfo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang.time.DateUtils;

import list.adapter.BaseAdapter;

/**
 * Adapter da lista de notificações do usuário.
 */
public class NotificationAdapter extends BaseAdapter {

	//<editor-fold desc="Fields">

	public final List items;
	public final OnNotificationClickListener listener;

	//</editor-fold>

	//<editor-fold desc="Adapter methods">

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new NotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		holder.itemView.getContext();
		NotificationViewHolder notificationViewHolder = (NotificationViewHolder) holder;
		Notification notification = (Notification) items.get(position);
		NotificationInfo notificationInfo = notification.notificationInfo;
		notificationViewHolder.titleView.setText(notificationInfo.title);
		notificationViewHolder.messageView.setText(notificationInfo.content);
		try {
			// A missing or unparsable send date is swallowed, leaving the date view with whatever
			// text it had, which may be a recycled row's date.
			Date date = DateUtils.parseDate(notificationInfo.sendDate, new String[]{"yyyy-MM-dd'T'HH:mm:ss"});
			notificationViewHolder.dateView.setText(DateFormatUtils.format(date, "dd/MM/yyyy HH:mm"));
		} catch (Exception e) {
			// Ignored
		}
		// The status icon is shown for read notifications and hidden for unread ones.
		notificationViewHolder.statusView.setVisibility(notification.wasRead ? View.VISIBLE : View.GONE);
		notificationViewHolder.itemView.setOnClickListener(view -> onItemClicked(notification, position, notificationViewHolder, view));
	}

	/**
	 * Trata o evento de clique no item.
	 *
	 * @param notification Notificação clicada.
	 * @param position     Posição no dataset do mesmo.
	 * @param holder       NotificationViewHolder
	 * @param view         {@link android.view.View} clicada.
	 */
	private void onItemClicked(Notification notification, int position, NotificationViewHolder holder, View view) {
		// The listener sees the notification before wasRead is set, which is how it tells a first
		// read from a repeat click.
		listener.onNotificationClick(notification);
		notification.wasRead = true;
		// The position was captured at bind time; it stays valid because items are only appended,
		// never removed or moved.
		items.set(position, notification);
		holder.statusView.setVisibility(View.VISIBLE);

		// Each click toggles between the two-line ellipsized preview and the full text; 1000 lines
		// stands for no practical limit.
		if (holder.messageView.getEllipsize() == TextUtils.TruncateAt.END) {
			holder.messageView.setEllipsize(null);
			holder.messageView.setMaxLines(1000);
		} else {
			holder.messageView.setEllipsize(TextUtils.TruncateAt.END);
			holder.messageView.setMaxLines(2);
		}
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	//</editor-fold>

	//<editor-fold desc="Constructor">

	public NotificationAdapter(OnNotificationClickListener listener) {
		this.listener = listener;
		items = new ArrayList<>();
	}

	//</editor-fold>

	//<editor-fold desc="Public methods">

	/**
	 * Adiciona notificações ao adapter.
	 *
	 * @param notifications Notificações que serão adicionadas.
	 */
	public void addNotifications(List notifications) {
		hideLoading();
		// An empty first page still notifies, so the recycler can show its empty view; an empty
		// later page inserts nothing.
		if (notifications == null || items.isEmpty() && notifications.isEmpty()) {
			notifyDataSetChanged();
		} else {
			List list = notifications;
			int positionStart = items.size();
			items.addAll(list);
			// The new rows are inserted after the existing ones, so rows already on screen are not
			// rebound.
			notifyItemRangeInserted(positionStart, notifications.size());
		}
	}

	/**
	 * Marca todas as notificações como lidas.
	 */
	public void markAllAsRead() {
		// An empty list skips the refresh entirely.
		if (!items.isEmpty()) {
			int i = 0;
			for (Notification notification : (List<Notification>) items) {
				notification.wasRead = true;
				// The same object is set back in place, so the list contents do not change; only
				// the flags were updated.
				items.set(i, notification);
				i = i + 1;
			}

			notifyDataSetChanged();
		}
	}

	//</editor-fold>

	//<editor-fold desc="Helper interfaces">

	/**
	 * Interface para escutar os eventos de clique dos itens.
	 */
	public interface OnNotificationClickListener {
		/**
		 * Chamado quando um item é clicado.
		 *
		 * @param notification Notificação que foi clicada.
		 */
		void onNotificationClick(Notification notification);
	}

	//</editor-fold>

	//<editor-fold desc="View holder">

	/**
	 * View holder para as notificações no recycler.
	 */
	public static class NotificationViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;
		public TextView messageView;
		public TextView dateView;
		public ImageView statusView;

		public NotificationViewHolder(View view) {
			super(view);
			titleView = view.findViewById(R.id.item_notification_txt_title);
			messageView = view.findViewById(R.id.item_notification_txt_message);
			dateView = view.findViewById(R.id.item_notification_txt_date);
			statusView = view.findViewById(R.id.item_notification_img_status);
		}
	}

	//</editor-fold>
}
