/*
 * Maps each payment method shown after a donation to three Android string resource ids: a title, a
 * subtitle and the label of the main action. The ids are fixed per constant and read back through
 * the getters, so a screen can pick all its texts from the constant alone.
 */
package br.com.velrerix.presentation.donation;

import br.com.velrerix.comuvidaplena.R;

public enum DonationSuccessUIComponents
{
    BILLET(
            R.string.donation_payment_billet_almost_there_label,
            R.string.donation_payment_billet_pending,
            R.string.payment_billet_success_hint_barcode
    ),
    PIX(
            R.string.donation_payment_pix_almost_there_label,
            R.string.donation_payment_pix_pending,
            R.string.donation_payment_pix_pending_hint_bar_code
    ),
    CREDIT_CARD(
            R.string.payment_credit_card_success_title,
            R.string.payment_credit_card_success_msg,
            R.string.label_got_it
    );

    private final int titleResource;
    private final int subtitleResource;
    private final int mainActionResource;

    /**
     * Argument order is title, subtitle, main action, matching the three ids listed in each
     * constant.
     */
    DonationSuccessUIComponents(int titleResource, int subtitleResource, int mainActionResource)
    {
        this.titleResource = titleResource;
        this.subtitleResource = subtitleResource;
        this.mainActionResource = mainActionResource;
    }

    public final int getMainActionResource()
    {
        return mainActionResource;
    }

    public final int getSubtitleResource()
    {
        return subtitleResource;
    }

    public final int getTitleResource()
    {
        return titleResource;
    }
}
