package app.ui.form;

import com.stripe.android.ui.core.elements.g0_2;
import com.stripe.android.ui.core.elements.m_2;
import com.stripe.android.ui.core.elements.o0_2;
import com.stripe.android.ui.core.elements.q_2;
import com.stripe.android.uicore.elements.IdentifierSpec;

import kotlin.collections.r_2;

public abstract class FormDefaults {
    /**
     * Built once at class load and shared, so getDefaultFormState returns this same instance on
     * every call.
     */
    public static final o0_2 defaultFormState = new o0_2(
        r_2.p(new g0_2[]{new q_2(IdentifierSpec.Companion.a("card_details_section"), false, 2, null),
            new m_2(null, com.stripe.android.core.model.b_2.a.h(), null, 5, null)})
    );
    public static final o0_2 getDefaultFormState() { return defaultFormState; }
}
