package paymentform

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import com.stripe.android.uicore.elements.IdentifierSpec
import paymentparams.MetadataMapper

object BillingFieldsMapper {

    @JvmStatic
    fun buildBillingFields(
        arguments: FormArguments
    ): Map<IdentifierSpec, String?> {

        val metadata = arguments
            .f()
            ?.let { MetadataMapper.toFieldValues(it.d0()) }
            ?: emptyMap()

        // Values from the create params take precedence over the billing details
        return mapOf(

            IdentifierSpec.n() to arguments.b()?.e(),

            IdentifierSpec.k() to arguments.b()?.b(),

            IdentifierSpec.p() to arguments.b()?.f(),

            IdentifierSpec.l() to
                    arguments.b()?.a()?.e(),

            IdentifierSpec.m() to
                    arguments.b()?.a()?.f(),

            IdentifierSpec.h() to
                    arguments.b()?.a()?.a(),

            IdentifierSpec.u() to
                    arguments.b()?.a()?.i(),

            IdentifierSpec.i() to
                    arguments.b()?.a()?.b(),

            IdentifierSpec.q() to
                    arguments.b()?.a()?.g()
        ) + metadata
    }
}
