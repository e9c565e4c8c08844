/*
 * Holds one shared default layout for a Stripe card form: a card details section followed by a
 * billing section that offers the supported billing countries and collects the address in
 * automatic mode. Each element is keyed by a generic identifier built from the given string.
 */
package app.ui.form;

import com.stripe.android.core.model.CountryUtils;
import com.stripe.android.ui.core.BillingDetailsCollectionConfiguration;
import com.stripe.android.ui.core.elements.CardBillingSpec;
import com.stripe.android.ui.core.elements.CardDetailsSectionSpec;
import com.stripe.android.ui.core.elements.FormItemSpec;
import com.stripe.android.ui.core.elements.LayoutSpec;
import com.stripe.android.uicore.elements.IdentifierSpec;

import kotlin.collections.CollectionsKt;

public abstract class FormDefaults {
    /**
     * Built once during class initialization, so every caller gets the same LayoutSpec instance.
     */
    public static final LayoutSpec defaultFormState = new LayoutSpec(
        CollectionsKt.listOf(new FormItemSpec[]{new CardDetailsSectionSpec(IdentifierSpec.Companion.Generic("card_details_section"), false),
            new CardBillingSpec(IdentifierSpec.Companion.Generic("card_billing"), CountryUtils.INSTANCE.getSupportedBillingCountries(), BillingDetailsCollectionConfiguration.AddressCollectionMode.Automatic)})
    );
    public static final LayoutSpec getDefaultFormState() { return defaultFormState; }
}
