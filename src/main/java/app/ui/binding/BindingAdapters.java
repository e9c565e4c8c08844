package app.ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import app.ui.DensityUtils;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_list.BlurTransformation;

/**
 * The binding adapters that the generated-style bindings in app.databinding call. Resource
 * arguments of null or 0 mean "no resource".
 */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    private static boolean isRes(Integer res) {
        return res != null && res != 0;
    }

    // Visibility: true shows the view, false removes it from the layout.

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void setVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void bindVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void visibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleOrGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setVisibleElseGone(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setViewVisible(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setButtonVisibility(View view, boolean visible) {
        setVisible(view, visible);
    }

    public static void setFlag(View view, boolean visible) {
        setVisible(view, visible);
    }

    /** Keeps the view's place in the layout while hidden. */
    public static void visibleOrInvisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The flag drives both the enabled state and the visibility. */
    public static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        setVisible(view, enabled);
    }

    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }

    // Text

    public static void bindText(TextView view, String text) {
        view.setText(text);
    }

    public static void setTextResource(TextView view, Integer res) {
        if (isRes(res)) {
            view.setText(res);
        } else {
            view.setText(null);
        }
    }

    public static void setTextRes(TextView view, Integer res) {
        setTextResource(view, res);
    }

    public static void setNumberText(TextView view, Integer number) {
        view.setText(number == null ? null : String.valueOf(number));
    }

    /** Empty or null text removes the view. */
    public static void setTextOrGone(TextView view, String text) {
        view.setText(text);
        setVisible(view, text != null && !text.isEmpty());
    }

    public static void setTextOrHide(TextView view, String text) {
        setTextOrGone(view, text);
    }

    public static void setTextColor(View view, Integer color) {
        if (color == null) {
            return;
        }
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /** Puts the drawable at the start of the text. */
    public static void setDrawable(TextView view, int drawableRes) {
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0);
    }

    // Errors and hints of text fields: the resource's text, or none.

    public static void setErrorRes(TextInputLayout layout, Integer res) {
        setErrorMessage(layout, res, null);
    }

    public static void setErrorResource(TextInputLayout layout, Integer res) {
        setErrorMessage(layout, res, null);
    }

    public static void setError(TextInputLayout layout, Integer res) {
        setErrorMessage(layout, res, null);
    }

    public static void format(TextInputLayout layout, Integer res) {
        setErrorMessage(layout, res, null);
    }

    public static void setErrorMessage(TextInputLayout layout, Integer res) {
        setErrorMessage(layout, res, null);
    }

    /** The args fill the placeholders of the resource string. */
    public static void setErrorMessage(TextInputLayout layout, Integer res, String[] args) {
        if (isRes(res)) {
            layout.setError(args == null ? layout.getContext().getString(res)
                    : layout.getContext().getString(res, (Object[]) args));
        } else {
            layout.setError(null);
            layout.setErrorEnabled(false);
        }
    }

    /** The field's error shows as its helper text, under the field. */
    public static void setHintResource(TextInputLayout layout, Integer res) {
        layout.setHelperText(isRes(res) ? layout.getContext().getString(res) : null);
    }

    /** Shows the counter with its limit; null or 0 hides it. */
    public static void setMaxCharacters(TextInputLayout layout, Integer max) {
        layout.setCounterEnabled(isRes(max));
        if (isRes(max)) {
            layout.setCounterMaxLength(max);
        }
    }

    /** true makes the field take decimal numbers, as an amount field does. */
    public static void setInputFlag(TextView view, boolean decimal) {
        if (decimal) {
            view.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
    }

    /**
     * Formats what is typed as money of the given currency (MoneyTextWatcher), replacing the
     * formatter set before; nothing is set until the currency is known.
     */
    public static void setValueFormatter(EditText view, boolean enabled, Integer maxLength,
                                         br.com.velrerix.domain.model.currency.Currency currency,
                                         boolean allowEmpty) {
        Object previous = view.getTag(br.com.velrerix.comuvidaplena.R.id.moneyTextWatcher);
        if (previous instanceof android.text.TextWatcher) {
            view.removeTextChangedListener((android.text.TextWatcher) previous);
        }
        if (!enabled || currency == null) {
            view.setTag(br.com.velrerix.comuvidaplena.R.id.moneyTextWatcher, null);
            return;
        }
        app.ui2.MoneyTextWatcher watcher = new app.ui2.MoneyTextWatcher("", view, currency, maxLength, allowEmpty);
        view.addTextChangedListener(watcher);
        view.setTag(br.com.velrerix.comuvidaplena.R.id.moneyTextWatcher, watcher);
    }

    // Images and colours

    public static void setImageResource(ImageView view, Integer res) {
        if (isRes(res)) {
            view.setImageResource(res);
        } else {
            view.setImageDrawable(null);
        }
    }

    public static void setImageRes(ImageView view, Integer res) {
        setImageResource(view, res);
    }

    public static void setIconResource(View view, int res) {
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setIconResource(res);
        } else if (view instanceof ExtendedFloatingActionButton) {
            ((ExtendedFloatingActionButton) view).setIconResource(res);
        }
    }

    public static void setBackgroundTint(View view, int color) {
        view.setBackgroundTintList(ColorStateList.valueOf(color));
    }

    public static void setTintColor(ImageView view, int color) {
        view.setImageTintList(ColorStateList.valueOf(color));
    }

    /**
     * Loads the url into the view with Glide. centerCrop crops to fill; placeholder shows while
     * loading and on failure; roundCorners rounds by cornerRadius dp; blur draws a blurred copy.
     * The blur radius is the transformation's own.
     */
    public static void loadImage(ImageView view, String url, Boolean centerCrop, Drawable placeholder,
                                 Boolean roundCorners, Integer cornerRadius, Boolean blur, Integer blurRadius) {
        List<Transformation<android.graphics.Bitmap>> transformations = new ArrayList<>();
        if (Boolean.TRUE.equals(centerCrop)) {
            transformations.add(new CenterCrop());
        }
        if (Boolean.TRUE.equals(blur)) {
            transformations.add(new BlurTransformation(view.getContext()));
        }
        if (Boolean.TRUE.equals(roundCorners) && cornerRadius != null && cornerRadius > 0) {
            transformations.add(new RoundedCorners(DensityUtils.dpToPx(view.getContext(), cornerRadius)));
        }
        RequestBuilder<Drawable> request = Glide.with(view).load(url).placeholder(placeholder).error(placeholder);
        if (!transformations.isEmpty()) {
            @SuppressWarnings("unchecked")
            Transformation<android.graphics.Bitmap>[] array = transformations.toArray(new Transformation[0]);
            request = request.transform(array);
        }
        request.into(view);
    }

    public static void setImageUrl(ImageView view, String url, Boolean centerCrop, Drawable placeholder,
                                   Boolean roundCorners, Integer cornerRadius, Boolean blur, Integer blurRadius) {
        loadImage(view, url, centerCrop, placeholder, roundCorners, cornerRadius, blur, blurRadius);
    }

    /** Loads the url cropped, with corners rounded by cornerRadius dp. */
    public static void setImageUrl(ImageView view, String url, int cornerRadius) {
        loadImage(view, url, true, null, true, cornerRadius, null, null);
    }
}
