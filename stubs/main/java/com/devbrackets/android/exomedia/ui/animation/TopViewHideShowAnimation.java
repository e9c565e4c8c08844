// Stand-in for ExoMedia 4's TopViewHideShowAnimation, which ExoMedia 5 (the served version) dropped.
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/** Fades a view at the top of the video in or out while sliding it from or to above. */
public class TopViewHideShowAnimation extends AnimationSet {
    public TopViewHideShowAnimation(View view, boolean toVisible, long duration) {
        super(false);
        addAnimation(new AlphaAnimation(toVisible ? 0f : 1f, toVisible ? 1f : 0f));
        addAnimation(new TranslateAnimation(0, 0, toVisible ? -view.getHeight() : 0, toVisible ? 0 : -view.getHeight()));
        setDuration(duration);
        setAnimationListener(new VisibilityListener(view, toVisible));
    }

    /** Shows the view when the animation starts, hides it when a hiding animation ends. */
    static final class VisibilityListener implements Animation.AnimationListener {
        private final View view;
        private final boolean toVisible;

        VisibilityListener(View view, boolean toVisible) {
            this.view = view;
            this.toVisible = toVisible;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            view.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            view.setVisibility(toVisible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
