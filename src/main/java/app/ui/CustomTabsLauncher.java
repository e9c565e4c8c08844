/*
 * Opens a URL in a Custom Tab with the app's primary toolbar colours and a back-arrow close icon.
 * When no activity can handle the Custom Tabs intent, it opens the URL in the app's
 * SimpleWebViewActivity instead.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.graphics.BitmapFactory;
import android.net.Uri;

import br.com.velrerix.comuvidaplena.R;
import br.com.velrerix.presentation.base.activity.SimpleWebViewActivity;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public abstract class CustomTabsLauncher {
    public static void openInCustomTabsOrWebView(Activity activity, String url, String title) {
        try {
            Uri parse = Uri.parse(url);
            CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder(null);
            CustomTabsIntent build = customTabsIntentBuilder.setToolbarColor(ContextCompat.getColor(activity, R.color.primary)).setSecondaryToolbarColor(ContextCompat.getColor(activity, R.color.on_primary)).setCloseButtonIcon(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_arrow_back)).build();
            customTabsIntentBuilder.setShowTitle(true);
            build.launchUrl(activity, parse);
        } catch (ActivityNotFoundException e) {
            // Only ActivityNotFoundException triggers the web view fallback; the title is passed
            // twice to createIntent, and other exceptions from parsing or launching propagate.
            activity.startActivity(SimpleWebViewActivity.createIntent(activity, url, title, title));
        }
    }
}
