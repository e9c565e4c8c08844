/*
 * A form view for entering a payment card. It masks the number and expiry inputs, detects the card
 * brand from the typed number to show a brand icon, checks the fields with a toast on the first
 * error, and builds card model objects from the field text. Each constructor builds the brand
 * pattern map first, then inflates the layout, binds the fields and attaches listeners. The brand
 * is held in currentFlag, which only setupCreditCardFlag writes; the text watcher, the focus
 * handler and clearFields drive it, and the getters read it.
 */
package br.com.velrerix.presentation.base.components;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.domain.model.payment.Flag;
import br.com.velrerix.models.CreditCard;
import br.com.velrerix.models.CreditCardFlag;
import br.com.velrerix.presentation.paymentnew.model.CreditCardFlagModel;

import mask.MaskTextWatcher;


import presentation.payment.CreditCardUI;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import analytics.TextUtils;

import org.apache.commons.lang.StringUtils;

import app.ui.ToastUtils;
import analytics.DocumentValidator;

public class CreditCardView extends FrameLayout {

    /**
     * Each of these is null until bindViews runs inside init.
     */
    public EditText nameField;
    public EditText numberField;
    public EditText expirationField;
    public EditText cvvField;
    public ImageView flagImage;

    /**
     * Maps each CreditCardFlag to its compiled Pattern. Every pattern begins with a different
     * digit prefix, so at most one can match a given number and map iteration order does not
     * change the result.
     */
    public Map flagPatterns;
    public CreditCardFlag currentFlag = CreditCardFlag.UNKNOWN;

    public CreditCardView(@NonNull Context context) {
        super(context);

        // The pattern map is built before init attaches the listeners that read it.
        initFlagPatterns();
        init();
    }

    public CreditCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initFlagPatterns();
        init();
    }

    public CreditCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initFlagPatterns();
        init();
    }

    /**
     * Runs detection again on focus change, but only while no brand is known. Example: a number
     * set in one change longer than 6 characters never passes the watcher's 2–6 length window, so
     * this is where it gets matched.
     */
    private void onNumberFocusChanged(View v, boolean hasFocus) {
        if (CreditCardFlag.UNKNOWN.equals(currentFlag))
            updateFlagFromNumber(numberField.getText().toString());
    }

    // Unwraps context wrappers until the hosting Activity is reached
    public static Activity getActivity(Context context) {
        // A null context ends the loop and is returned as null. A context that is neither an
        // Activity nor a wrapper makes the cast throw ClassCastException.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
        }

        return (Activity)context;
    }

    /**
     * Any flag outside the six branded ones, including UNKNOWN, shows the default icon.
     */
    private void setupCreditCardFlag(CreditCardFlag flag) {

        currentFlag = flag;

        if (CreditCardFlag.MASTERCARD.equals(flag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_master));
        else if (CreditCardFlag.VISA.equals(currentFlag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_visa));
        else if (CreditCardFlag.AMEX.equals(currentFlag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_amex));
        else if (CreditCardFlag.DINERS.equals(currentFlag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_diners));
        else if (CreditCardFlag.JCB.equals(currentFlag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_jcb));
        else if (CreditCardFlag.DISCOVER.equals(currentFlag))
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_discover));
        else
            flagImage.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_card_flag_default));
    }

    /**
     * Must run after the layout is inflated, or every lookup returns null.
     */
    public final void bindViews() {
        flagImage = findViewById(R.id.credit_card_img_flag);

        nameField = findViewById(R.id.credit_card_edt_name);
        numberField = findViewById(R.id.credit_card_edt_number);
        expirationField = findViewById(R.id.credit_card_edt_expiration_date);
        cvvField = findViewById(R.id.credit_card_edt_cvv);
    }

    public void clearFields() {
        nameField.setText("");
        nameField.setText("");
        numberField.setText("");
        expirationField.setText("");
        cvvField.setText("");
        setupCreditCardFlag(CreditCardFlag.UNKNOWN);

        requestFocus();
    }

    /**
     * The order is required: inflate creates the children, bindViews finds them, and
     * setupListeners needs the bound fields.
     */
    public final void init() {
        inflate(getContext(), R.layout.widget_credit_card, this);

        bindViews();
        setupListeners();
    }

    /**
     * VISA (2–19 digits), MASTERCARD (2–16) and AMEX (2–15) also accept short prefixes, so they
     * match within the first few typed digits. DINERS (14), JCB (15 or 16) and DISCOVER (16) need
     * the full length. Example: "4111" matches VISA, but "3056" matches nothing until all 14
     * Diners digits are present.
     */
    public final void initFlagPatterns() {
        flagPatterns = new HashMap(5);

        flagPatterns.put(CreditCardFlag.VISA, Pattern.compile("^4[0-9]{1,12}(?:[0-9]{6})?$"));
        flagPatterns.put(CreditCardFlag.MASTERCARD, Pattern.compile("^5[1-5][0-9]{0,14}$"));
        flagPatterns.put(CreditCardFlag.DINERS, Pattern.compile("^3(?:0[0-5]|[68][0-9])[0-9]{11}$"));
        flagPatterns.put(CreditCardFlag.AMEX, Pattern.compile("^3[47][0-9]{0,13}$"));
        flagPatterns.put(CreditCardFlag.JCB, Pattern.compile("^(?:2131|1800|35[0-9]{3})[0-9]{11}$"));
        flagPatterns.put(CreditCardFlag.DISCOVER, Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$"));
    }

    /**
     * Does not validate; it copies whatever the fields hold along with the current brand.
     */
    public CreditCard getCreditCard() {
        return new CreditCard(numberField.getText().toString(), expirationField.getText().toString(), cvvField.getText().toString(), nameField.getText().toString(), currentFlag);
    }

    public CreditCardUI getCreditCardUI() {
        // The brand is mapped by enum constant name, and valueOf throws IllegalArgumentException
        // if CreditCardFlagModel has no constant with that name.
        return new CreditCardUI(null, nameField.getText().toString(), numberField.getText().toString(), expirationField.getText().toString(), cvvField.getText().toString(), CreditCardFlagModel.valueOf(currentFlag.name()));
    }

    /**
     * Returns null after validate has shown its toast. Characters 3–4 of the expiry are parsed
     * first, then characters 0–1; for example "07/29" gives 29, then 7.
     */
    public app.payment.model.CreditCard getRealCreditCard() {
        if (validate())
            return new app.payment.model.CreditCard(0, nameField.getText().toString(), numberField.getText().toString(), Integer.parseInt(expirationField.getText().toString().substring(3,5)), Integer.parseInt(expirationField.getText().toString().substring(0, 2)), cvvField.getText().toString(), Flag.valueOf(currentFlag.name()));

        return null;
    }

    /**
     * The checks run in a fixed order: number, expiry, CVV, then name. Only the first failure
     * shows a toast. Each blank check comes before its format check, so an empty field gets the
     * "required" message.
     */
    public boolean validate() {
        if (StringUtils.isBlank(numberField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_number_required);
            return false;
        }

        if (!isValidCardNumber(numberField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_number_invalid);
            return false;
        }

        if (StringUtils.isBlank(expirationField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_expiration_date_required);
            return false;
        }

        if (!DocumentValidator.isValidMonthYear(expirationField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_expiration_date_invalid);
            return false;
        }

        if (StringUtils.isBlank(cvvField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_cvv_required);
            return false;
        }

        if (!DocumentValidator.isValidMinLength3(cvvField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_cvv_invalid);
            return false;
        }

        if (StringUtils.isBlank(nameField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_name_required);
            return false;
        }

        if (!DocumentValidator.isValidMinLength2(nameField.getText().toString())) {
            ToastUtils.showLongCenteredToast(getActivity(getContext()), R.string.widget_warn_card_name_invalid);
            return false;
        }

        return true;
    }

    // At least 12 digits, as before, and a valid Luhn checksum over the digits of the masked number.
    private static boolean isValidCardNumber(String number) {
        String digits = TextUtils.toAsciiAlphanumeric(number);
        // A number with fewer than 12 characters is rejected before the checksum runs.
        if (digits == null || digits.length() < 12)
            return false;

        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            // Any character left that is not a digit rejects the whole number.
            if (c < '0' || c > '9')
                return false;
            int d = c - '0';
            if (doubled) {
                // Every second digit from the right is doubled. Subtracting 9 equals adding the
                // product's digits, for example 8×2=16 becomes 7.
                d *= 2;
                if (d > 9)
                    d -= 9;
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    public final void setupListeners() {
        numberField.addTextChangedListener(new MaskTextWatcher("#### #### #### #### #### ####", numberField));
        expirationField.addTextChangedListener(new MaskTextWatcher("##/##", expirationField));
        numberField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Detection covers only text lengths 2 to 6, counted on the editable text
                // including any mask characters. Below 2 the brand resets to UNKNOWN. Above 6 the
                // last detected brand is kept. Example: "4" gives UNKNOWN, "41" gives VISA, and
                // further typing keeps VISA.
                final int minLength = 2;
                final int maxLength = 6;

                if (editable.length() >= minLength && editable.length() <= maxLength) {
                    detectFlag(CreditCardView.this, editable.toString());
                } else if (editable.length() < minLength) {
                    applyFlag(CreditCardView.this, CreditCardFlag.UNKNOWN);
                }
            }
        });
        numberField.setOnFocusChangeListener((v, hasFocus) -> onNumberFocusChanged(v, hasFocus));
    }

    public final void updateFlagFromNumber(String number) {
        String normalized = TextUtils.toAsciiAlphanumeric(number);
        for (Map.Entry<CreditCardFlag, Pattern> entry : ((Map<CreditCardFlag, Pattern>)flagPatterns).entrySet()) {
            // The patterns are anchored with ^ and $, so find() here acts as a whole-string match.
            // The first match wins, and no match yields UNKNOWN.
            if (entry.getValue().matcher(normalized).find()) {
                setupCreditCardFlag(entry.getKey());
                return;
            }
        }

        setupCreditCardFlag(CreditCardFlag.UNKNOWN);
    }

    /**
     * This wrapper and detectFlag let the anonymous watcher call the instance methods through an
     * explicit view reference.
     */
    public static void applyFlag(CreditCardView self, CreditCardFlag flag) {
        self.setupCreditCardFlag(flag);
    }

    public static void detectFlag(CreditCardView self, String number) {
        self.updateFlagFromNumber(number);
    }
}
