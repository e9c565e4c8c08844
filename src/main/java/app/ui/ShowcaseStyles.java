/*
 * Builds a ShowcaseView tutorial overlay that highlights the navigation view. Its title and
 * subtitle paints come from the app's showcase colour, bold font and size resources. The two paint
 * factories differ only in the text-size dimension. buildNavigationShowcase returns null when
 * building fails, so callers must check the result before using it.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import br.com.velrerix.comuvidaplena.R;

import com.github.amlcurran.showcaseview.ShowcaseView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

public abstract class ShowcaseStyles {
    public static TextPaint createSubtitlePaint(Context context) {
        TextPaint subtitlePaint = new TextPaint();
        subtitlePaint.setColor(ContextCompat.getColor(context, R.color.showcase_title_text_color));
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTypeface(ResourcesCompat.getFont(context, R.font.circular_bold));
        // getDimension returns pixels, already converted from the unit the dimension resource
        // declares.
        subtitlePaint.setTextSize(context.getResources().getDimension(R.dimen.showcase_subtitle_text_size));
        return subtitlePaint;
    }

    public static TextPaint createTitlePaint(Context context) {
        TextPaint titlePaint = new TextPaint();
        titlePaint.setColor(ContextCompat.getColor(context, R.color.showcase_title_text_color));
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(ResourcesCompat.getFont(context, R.font.circular_bold));
        titlePaint.setTextSize(context.getResources().getDimension(R.dimen.showcase_title_text_size));
        return titlePaint;
    }

    /**
     * The activity serves as the builder's host and as the Context for both paints.
     */
    public static ShowcaseView buildNavigationShowcase(Activity activity, View navigationView) {
        try {
            ViewTarget target = new ViewTarget(navigationView);
            return new ShowcaseView
                    .Builder(activity)
                    .setTarget(target)
                    .setContentTitlePaint(createTitlePaint(activity))
                    .setContentTitle(R.string.showcase_navigation_item_small_groups_description_title)
                    .setContentText(R.string.showcase_navigation_item_small_groups_description_subtitle)
                    .setContentTextPaint(createSubtitlePaint(activity))
                    .setStyle(R.style.NavigationItemShowcaseTheme)
                    .replaceEndButton(R.layout.comp_showcase_button)
                    .withMaterialShowcase()
                    .hideOnTouchOutside()
                    .build();
        } catch (Exception e) {
            // Any Exception raised while building the target, paints or view is swallowed, and the
            // caller receives null instead.
            return null;
        }
    }
}
