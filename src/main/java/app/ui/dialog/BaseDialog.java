package app.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

/**
 * Base for different dialog layouts with a fixed width percentage of the screen {@link BaseDialog#getWidthFraction()}
 */
public abstract class BaseDialog extends AlertDialog {
    /**
     * The view is inflated and bound here in the base constructor, before subclass field
     * initializers run, so subclasses must not assign their view fields in declarations.
     */
    public BaseDialog(@NonNull Context context) {
        super(context);
        this.initView();
    }

    /**
     * Inflate the layout, bind its views through {@link BaseDialog#bindViews(View)} and hand it to the dialog
     */
    public final void initView() {
        // Inflated with a null parent, so the root's layout params from XML are not applied; the
        // window width is set later in applyWindowLayout.
        View layout = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);

        bindViews(layout);

        // Hands the inflated layout to the superclass; bindViews runs before it so the fields are
        // set before any subclass setter is called.
        setView(layout);
    }

    /**
     * Apply width to dialog given based on {@link BaseDialog#getWidthFraction()}
     */
    public final void applyWindowLayout() {
        // The window may be null, in which case no width or background is applied.
        Window window = getWindow();

        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            Point size = new Point();

            window.getWindowManager().getDefaultDisplay().getSize(size);

            WindowManager.LayoutParams layoutParams = window.getAttributes();

            // Width is a fraction of the display width, e.g. 1080 px * 0.9 = 972 px; the cast
            // truncates toward zero.
            layoutParams.width = (int) (size.x * getWidthFraction());
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(layoutParams);
        }
    }

    /**
     * This method should return the percentage width of the dialog
     * @return the desired percentage
     */
    public double getWidthFraction() {
        return 0.9;
    }

    /**
     * This method should return the layout id of the XML
     * @return the layout id
     */
    public abstract int getLayoutId();

    /**
     * This method should bind the views from the XML layout
     * @param layout the layout associated with {@link BaseDialog#getLayoutId()}
     */
    public abstract void bindViews(View layout);

    @Override
    public void show() {
        super.show();

        // Window attributes are applied after super.show(), and on every show.
        applyWindowLayout();
    }
}
