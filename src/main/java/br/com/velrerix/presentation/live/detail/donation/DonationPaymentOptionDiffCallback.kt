/*
 * Tells the list differ how to compare donation payment options: entries with the same id are the
 * same entry.
 */
package br.com.velrerix.presentation.live.detail.donation

import androidx.recyclerview.widget.DiffUtil
import br.com.velrerix.presentation.donation.DonationPaymentOptionUI

class DonationPaymentOptionDiffCallback : DiffUtil.ItemCallback<DonationPaymentOptionUI>() {

    override fun areItemsTheSame(
        oldItem: DonationPaymentOptionUI,
        newItem: DonationPaymentOptionUI
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DonationPaymentOptionUI,
        newItem: DonationPaymentOptionUI
    ): Boolean {
        // A matched entry is redrawn only when equals reports a change.
        return oldItem == newItem
    }

}
