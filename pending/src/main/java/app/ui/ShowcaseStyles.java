package app.ui;

import android.app.Activity;
import android.content.Context;
import android.text.TextPaint;
import android.view.View;

import br.com.velrerix.comuvidaplena.R;

import com.github.amlcurran.showcaseview.ShowcaseView;

import content.ContextHelper;
import fonts.FontResources;
import yc.b_2;

public abstract class ShowcaseStyles {
    /**
     * Same color and font as the title paint; only the text size differs.
     */
    public static TextPaint createSubtitlePaint(Context context) {
        TextPaint subtitlePaint = new TextPaint();
        subtitlePaint.setColor(ContextHelper.getColor(context, R.color.showcase_title_text_color));
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setTypeface(FontResources.getFont(context, R.font.circular_bold));
        subtitlePaint.setTextSize(context.getResources().getDimension(R.dimen.showcase_subtitle_text_size));
        return subtitlePaint;
    }

    public static TextPaint createTitlePaint(Context context) {
        TextPaint titlePaint = new TextPaint();
        titlePaint.setColor(ContextHelper.getColor(context, R.color.showcase_title_text_color));
        titlePaint.setAntiAlias(true);
        titlePaint.setTypeface(FontResources.getFont(context, R.font.circular_bold));
        titlePaint.setTextSize(context.getResources().getDimension(R.dimen.showcase_title_text_size));
        return titlePaint;
    }

    /**
     * Returns null if building fails, so callers must handle a missing showcase.
     */
    public static ShowcaseView buildNavigationShowcase(Activity activity, View navigationView) {
        try {
            b_2 target = new b_2(navigationView);
            return new ShowcaseView
                    .Builder(activity)
                    .m(target)
                    .k(createTitlePaint(activity))
                    .i(R.string.showcase_navigation_item_small_groups_description_title)
                    .f(R.string.showcase_navigation_item_small_groups_description_subtitle)
                    .h(createSubtitlePaint(activity))
                    .l(R.style.NavigationItemShowcaseTheme)
                    .d(R.layout.comp_showcase_button)
                    .c()
                    .a()
                    .b();
        } catch (Exception e) {
            return null;
        }
    }
}
