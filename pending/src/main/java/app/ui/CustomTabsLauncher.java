package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.BitmapFactory;
import android.net.Uri;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.activity.SimpleWebViewActivity;

import content.ContextHelper;
import p.d_2;

public abstract class CustomTabsLauncher {
    /**
     * Opens the url in a Custom Tab styled with app colors, or in the in-app web view when no
     * browser can handle it.
     */
    public static void openInCustomTabsOrWebView(Activity activity, String url, String title) {
        try {
            Uri parse = Uri.parse(url);
            d_2.b_2 customTabsIntentBuilder = new d_2.b_2(null);
            d_2 build = customTabsIntentBuilder.j(ContextHelper.getColor(activity, R.color.primary)).e(ContextHelper.getColor(activity, R.color.on_primary)).b(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_arrow_back)).a();
            // Called after a() has built the intent, so this setting does not reach the built one.
            customTabsIntentBuilder.i(true);
            build.a(activity, parse);
        } catch (ActivityNotFoundException e) {
            // The title is passed twice, as both title arguments.
            activity.startActivity(SimpleWebViewActivity.createIntent(activity, url, title, title));
        }
    }
}
