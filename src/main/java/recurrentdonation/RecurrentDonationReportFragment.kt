/*
 * Shows the user's recurring donations as one tab of the donation report. It fills the base
 * fragment's hooks: the empty and error texts, the request for a page, and an adapter that binds
 * each row. Rows reuse the single-donation tab's label mappings. A tap on cancel for an active
 * donation posts the cancellation. When that succeeds, the same Donation object is marked
 * cancelled and its row is replaced, and rebinding the row hides the button.
 */
package recurrentdonation

import analytics.DateUtils
import api.ApiFactory
import android.view.View
import app.donation.report.BaseDonationReportFragment
import app.donation.report.DonationReportAdapter
import br.com.velrerix.comuvidaplena.R
import br.com.velrerix.data.network.service.VelreRixApi
import br.com.velrerix.models.donation.Donation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import singledonation.SingleDonationReportFragment

/**
 * The user's monthly donations (the report's second tab): type, value, next charge and status; an
 * active one can be cancelled (POST cancel), which the row then shows.
 */
class RecurrentDonationReportFragment : BaseDonationReportFragment() {

    override fun getEmptyTextRes() = R.string.donation_report_recurrent_empty

    override fun getErrorTextRes() = R.string.donation_report_error

    /**
     * The true flag asks for recurring donations. nextOffset comes from the base fragment, so each
     * call fetches the page after the rows already loaded.
     */
    override fun createCall(): Call<*> =
        ApiFactory.create(VelreRixApi::class.java).getReportDonations(true, nextOffset)

    override fun createAdapter(): DonationReportAdapter = object : DonationReportAdapter() {
        override fun bindItem(viewHolder: DonationViewHolder, item: Donation, position: Int) {
            val context = viewHolder.itemView.context
            viewHolder.dateText.text = context.getString(
                R.string.donation_report_next_payment,
                DateUtils.formatCalendar(item.nextPaymentDate, "dd/MM/yyyy"),
            )
            viewHolder.descriptionText.text = context.getString(SingleDonationReportFragment.paymentTypeLabel(item.paymentType))
            viewHolder.statusText?.text = context.getString(SingleDonationReportFragment.statusLabel(item.status))
            // Only ACTIVE donations show the button. Every other status hides it, so a row rebound
            // after its cancellation loses the button.
            val cancellable = item.status == Donation.PaymentStatus.ACTIVE
            viewHolder.actionButton?.visibility = if (cancellable) View.VISIBLE else View.GONE
            viewHolder.actionButton?.setText(R.string.donation_report_cancel)
            // The position is read when the button is tapped, not when the row is bound, so it
            // reflects the row's place at that moment. It is -1 if the row has left the adapter.
            viewHolder.actionButton?.setOnClickListener { cancel(this, item, viewHolder.bindingAdapterPosition) }
        }
    }

    private fun cancel(adapter: DonationReportAdapter, donation: Donation, position: Int) {
        ApiFactory.create(VelreRixApi::class.java).cancelRecurrentDonation(donation.id)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // The answer is dropped if the fragment's view is gone or the row had no
                    // position. This way a late reply never touches a destroyed screen or a
                    // missing row.
                    if (response.isSuccessful && view != null && position >= 0) {
                        donation.changeStatusToCanceled()
                        adapter.replaceItem(donation, position)
                    }
                }

                // A failed request leaves the row as it was and shows no message.
                override fun onFailure(call: Call<String>, t: Throwable) = Unit
            })
    }

    companion object {
        @JvmStatic
        fun newInstance() = RecurrentDonationReportFragment()
    }
}
