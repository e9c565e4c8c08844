/*
 * A horizontal progress bar with an optional percentage label and a check icon that appears at
 * completion. init reads the styled attributes into public fields, inflates the layout and binds
 * the child views. render then applies those fields and the current progress to the views. render
 * runs when the view is attached to a window and on every setProgress call.
 */
package br.com.velrerix.presentation.base.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.velrerix.AppStyleables;
import br.com.velrerix.comuvidaplena.R;

import app.ui.DrawableUtils;
import app.ui.DensityUtils;

import androidx.core.content.ContextCompat;

public class CustomizableProgressBar extends ConstraintLayout {

    public TextView progressText;
    public View progressView;
    public View progressBackground;
    public ImageView checkIcon;

    /**
     * Pixel height applied only to the background track.
     */
    public int barHeight;
    public int textSize;
    public int textColor;
    /**
     * Read as a percentage where 100 means complete.
     */
    public int progress = 0;
    public int checkColor;
    public Boolean showText;
    public Boolean showCheck;

    public CustomizableProgressBar(Context context) {
        super(context);
        init(null);
    }

    public CustomizableProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomizableProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public final void bindViews() {
        progressText = findViewById(R.id.widget_progress_bar_text);
        progressBackground = findViewById(R.id.widget_progress_bar_progress_background);
        progressView = findViewById(R.id.widget_progress_bar_progress);
        checkIcon = findViewById(R.id.widget_progress_bar_check);
    }

    public final void render() {
        // PROGRESSO

        final int TOTAL_COMPLETE_PROGRESS = 100;
        // An alpha of 20 out of 255 draws the background as a faint track behind the filled part.
        final int TOTAL_VISIBLE_PROGRESS_BACKGROUND = 20;

        Drawable drawable = DrawableUtils.getTintedDrawable(getContext(), R.drawable.progress_bar_horizontal, R.color.secondary);
        progressView.setBackground(drawable);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) progressView.getLayoutParams();
        // The fill width is a fraction of the constraint width; for example, progress 45 gives
        // 0.45. The params object is changed in place, and setProgress calls requestLayout so the
        // new width takes effect.
        layoutParams.matchConstraintPercentWidth = ((float) progress / (float) TOTAL_COMPLETE_PROGRESS);

        // BACKGROUND
        Drawable backgroundDrawable = DrawableUtils.getTintedDrawable(getContext(), R.drawable.progress_bar_horizontal, R.color.secondary);
        backgroundDrawable.setAlpha(TOTAL_VISIBLE_PROGRESS_BACKGROUND);
        progressBackground.setBackground(backgroundDrawable);
        ConstraintLayout.LayoutParams backgroundLayoutParams = (ConstraintLayout.LayoutParams) progressBackground.getLayoutParams();
        backgroundLayoutParams.height = barHeight;
        progressBackground.setLayoutParams(backgroundLayoutParams);

        // TEXTO
        progressText.setTextSize(textSize);

        if (showText) {
            progressText.setText(getContext().getString(R.string.reading_plan_reading_progress, progress));
        } else {
            // INVISIBLE hides the label but keeps its space in the layout.
            progressText.setVisibility(INVISIBLE);
        }

        progressText.setTextColor(textColor);

        // CHECK
        if (progress == TOTAL_COMPLETE_PROGRESS && showCheck) {
            checkIcon.setImageDrawable(DrawableUtils.getTintedDrawableColor(getContext(), R.drawable.ic_check, checkColor));
            checkIcon.setVisibility(VISIBLE);
        } else {
            checkIcon.setVisibility(GONE);
        }
    }

    public final void init(AttributeSet attrs) {
        // A null attrs, from the one-argument constructor, is allowed and yields every default.
        // Indices 0–5 refer to positions in the AppStyleables.CustomizableProgressBar array and
        // must follow its order.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AppStyleables.CustomizableProgressBar,  0, 0);

        try {
            barHeight = typedArray.getDimensionPixelSize(0, 30);
            // getDimension returns pixels. The value is converted to sp because
            // TextView.setTextSize(float) reads its argument as sp.
            textSize = DensityUtils.pxToSp(getContext(), typedArray.getDimension(5, 12));
            textColor = typedArray.getColor(4, ContextCompat.getColor(getContext(), R.color.on_background_variant));
            checkColor = typedArray.getColor(1, ContextCompat.getColor(getContext(), R.color.on_background_variant));
            showText = typedArray.getBoolean(3, true);
            showCheck = typedArray.getBoolean(2, true);
        } finally {
            // The finally block recycles the TypedArray even if one of the reads throws.
            typedArray.recycle();
        }

        // Inflation comes after the attributes are read, and bindViews needs the inflated
        // children.
        inflate((getContext()), R.layout.widget_progress_bar, this);

        bindViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rendering on attach makes the attribute values visible even if setProgress is never
        // called.
        render();
    }

    public void setProgress(int progress) {
        this.progress = progress;

        // The child views are bound during init, so this also works before the view is attached.
        render();
        invalidate();
        requestLayout();
    }
}
