/*
 * Shows one notification in a dialog with its title, content, send time, an optional cover image
 * and a single button. Builder.build creates the dialog and calls bind right away. bind writes
 * into the view fields that bindViews looks up in the getLayoutId layout, so those fields must be
 * assigned before bind runs, or the lateinit access throws. The button either opens the redirect
 * link or dismisses the dialog.
 */
package br.com.velrerix.presentation.notification

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.models.Notification
import br.com.velrerix.presentation.base.extensions.hide
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.date.DateValue
import date.zfill
import app.ui.dialog.BaseDialog

class NotificationDetailDialog(context: Context) : BaseDialog(context) {

    private lateinit var titleTextView: TextView
    private lateinit var contentTextView: TextView
    private lateinit var arrivedAtTextView: TextView
    private lateinit var coverImageView: ImageView
    private lateinit var confirmButton: Button

    override fun bindViews(view: View?) {
        // A null view leaves every field unassigned. Each !! throws a NullPointerException if the
        // layout lacks that id.
        view?.let {
            titleTextView = it.findViewById<TextView>(R.id.notification_detail_title)!!
            contentTextView = it.findViewById<TextView>(R.id.notification_detail_content)!!
            arrivedAtTextView = it.findViewById<TextView>(R.id.notification_detail_arrived_at)!!
            coverImageView = it.findViewById<ImageView>(R.id.notification_detail_image_view)!!
            confirmButton = it.findViewById<Button>(R.id.notification_detail_confirm_button)!!
        }
    }

    override fun getLayoutId(): Int = R.layout.notification_detail_dialog

    companion object {
        class Builder(
            private val context: Context,
            private val notification: Notification,
        ) {
            fun build(): NotificationDetailDialog {
                val dialog = NotificationDetailDialog(context)

                dialog.bind(notification)

                return dialog
            }
        }
    }

    private fun openLink(notification: Notification) {
        var url = notification.notificationInfo.redirectUrl

        // Links without a scheme are opened over https
        if (!url.contains("http")) {
            url = "https://$url"
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

        ContextCompat.startActivity(context, intent, null)
    }

    fun bind(notification: Notification) {
        titleTextView.text = notification.notificationInfo.title
        contentTextView.text = notification.notificationInfo.content
        // A missing send date falls back to a DateValue built with no arguments.
        val sendDate = notification.notificationInfo.sendDate?.let { DateValue(it) } ?: DateValue()
        // The string resource gets two arguments: the time string, then day, month and year joined
        // by slashes.
        arrivedAtTextView.text = context.resources.getString(
            R.string.notification_detail_date,
            sendDate.getTimeString(),
            sendDate.getDayOfMonth().zfill() + "/" + sendDate.getMonth().zfill() + "/" + sendDate.getYear()
        )

        // Glide loads and center-crops the image, caching the transformed resource on disk. With a
        // null or blank image, the cover's top margin is set to 0 and the view is hidden; the cast
        // there requires ConstraintLayout parameters and throws otherwise.
        if (!notification.notificationInfo.image.isNullOrBlank()) {
            Glide.with(context)
                .load(notification.notificationInfo.image)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .centerCrop()
                .into(coverImageView)
        } else {
            ((coverImageView.layoutParams) as ConstraintLayout.LayoutParams).topMargin = 0

            coverImageView.hide()
        }

        // With a link, a click opens it and leaves the dialog open. Without one, a click only
        // dismisses the dialog.
        if (!notification.notificationInfo.redirectUrl.isNullOrBlank()) {
            confirmButton.setOnClickListener { openLink(notification) }
            confirmButton.setText(R.string.notification_detail_access_link)
        } else {
            confirmButton.setOnClickListener { dismiss() }
            confirmButton.setText(R.string.notification_detail_confirm)
        }
    }
}
