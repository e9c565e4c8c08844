/*
 * A Robolectric test that reads resources through the constants of app.startup and app.showcase.
 * It resolves a string by its id, gets a style's entry name from its id, and inflates a layout.
 * When the values match, each constant points at the resource it names.
 */
package br.com.velrerix.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import app.showcase.ShowcaseLayouts;
import app.showcase.ShowcaseStyles;
import app.startup.StartupResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resources linked by aapt reach the app's code under Robolectric with the ids the code writes. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void pinnedIdsResolveAndLayoutsInflate() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals("androidx.startup", context.getString(StartupResources.androidx_startup));
        assertEquals("ShowcaseView.Light", context.getResources().getResourceEntryName(ShowcaseStyles.ShowcaseView_Light));

        // attachToRoot is false, so the FrameLayout only supplies layout params and inflate
        // returns the button itself, which is what the instanceof check needs.
        View button = LayoutInflater.from(context).inflate(ShowcaseLayouts.showcase_button, new FrameLayout(context), false);
        assertTrue(button instanceof android.widget.Button);
    }
}
