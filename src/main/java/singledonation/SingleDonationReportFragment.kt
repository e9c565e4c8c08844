/*
 * Shows the user's one-off donations as the donation report's other tab. It fills the base
 * fragment's hooks for the empty and error texts, the page request and row binding. Its companion
 * maps payment types and statuses to string resources. The recurring tab uses the same two
 * mappings, so any change to them shows on both tabs.
 */
package singledonation

import analytics.DateUtils
import api.ApiFactory
import app.donation.report.BaseDonationReportFragment
import app.donation.report.DonationReportAdapter
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.donation.Donation
import retrofit2.Call

/**
 * The user's one-off donations (the report's first tab): type, value, date, payment method and
 * status, a page at a time.
 */
class SingleDonationReportFragment : BaseDonationReportFragment() {

    override fun getEmptyTextRes() = R.string.donation_report_single_empty

    override fun getErrorTextRes() = R.string.donation_report_error

    /**
     * The false flag asks for one-off donations. nextOffset comes from the base fragment and
     * selects the page after the rows already loaded.
     */
    override fun createCall(): Call<*> =
        ApiFactory.create(VelreRixApi::class.java).getReportDonations(false, nextOffset)

    override fun createAdapter(): DonationReportAdapter = object : DonationReportAdapter() {
        override fun bindItem(viewHolder: DonationViewHolder, item: Donation, position: Int) {
            // Each row shows the donation's own date, with a two-digit day and month and a
            // four-digit year.
            viewHolder.dateText.text = DateUtils.formatCalendar(item.datetime, "dd/MM/yyyy")
            viewHolder.descriptionText.text = viewHolder.itemView.context.getString(paymentTypeLabel(item.paymentType))
            viewHolder.statusText?.text = viewHolder.itemView.context.getString(statusLabel(item.status))
            // One-off donations cannot be cancelled from this list, so every row hides the action
            // button.
            viewHolder.actionButton?.visibility = android.view.View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = SingleDonationReportFragment()

        /**
         * The when has no else branch, so each PaymentType constant needs its own label; a new
         * constant must be added here before this compiles.
         */
        fun paymentTypeLabel(type: Donation.PaymentType) = when (type) {
            Donation.PaymentType.BILLET -> R.string.donation_report_method_billet
            // Credit and debit share one card label, so the row does not tell them apart.
            Donation.PaymentType.CREDIT, Donation.PaymentType.DEBIT -> R.string.donation_report_method_card
            Donation.PaymentType.PIX -> R.string.donation_report_method_pix
            Donation.PaymentType.UNKNOWN -> R.string.donation_report_type_single_payment_method_unknown_label
        }

        fun statusLabel(status: Donation.PaymentStatus) = when (status) {
            Donation.PaymentStatus.PAYED -> R.string.donation_report_status_payed
            Donation.PaymentStatus.PENDING -> R.string.donation_report_status_pending
            Donation.PaymentStatus.ACTIVE -> R.string.donation_report_status_active
            Donation.PaymentStatus.CANCELED -> R.string.donation_report_status_canceled
            // Both expiry statuses, the donation's and its card's, show the same expired label.
            Donation.PaymentStatus.EXPIRED, Donation.PaymentStatus.CARD_EXPIRED -> R.string.donation_report_status_expired
            Donation.PaymentStatus.INACTIVE -> R.string.donation_report_status_inactive
        }
    }
}
