/*
 * Builds the initial form-values map for billing fields from Stripe FormArguments. The billing
 * details give the name, contact and address entries, keyed by IdentifierSpec, and the values
 * converted from the initial create params are laid over them. The suppressions let the file call
 * library-internal members such as convertToFormValuesMap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package paymentform

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.ui.core.forms.convertToFormValuesMap

object BillingFieldsMapper {

    @JvmStatic
    fun buildBillingFields(
        arguments: FormArguments
    ): Map<IdentifierSpec, String?> {

        // With no create params this is empty, and the result is just the billing-details map,
        // keeping keys whose value is null.
        val metadata = arguments
            .initialPaymentMethodCreateParams
            ?.let { convertToFormValuesMap(it.toParamMap()) }
            ?: emptyMap()

        // Values from the create params take precedence over the billing details
        return mapOf(

            IdentifierSpec.Name to arguments.billingDetails?.name,

            IdentifierSpec.Email to arguments.billingDetails?.email,

            IdentifierSpec.Phone to arguments.billingDetails?.phone,

            IdentifierSpec.Line1 to
                    arguments.billingDetails?.address?.line1,

            IdentifierSpec.Line2 to
                    arguments.billingDetails?.address?.line2,

            IdentifierSpec.City to
                    arguments.billingDetails?.address?.city,

            IdentifierSpec.State to
                    arguments.billingDetails?.address?.state,

            IdentifierSpec.Country to
                    arguments.billingDetails?.address?.country,

            IdentifierSpec.PostalCode to
                    arguments.billingDetails?.address?.postalCode
        ) + metadata
    }
}
