// Stand-in for ExoMedia 4's BottomViewHideShowAnimation, which ExoMedia 5 (the served version) dropped.
package com.devbrackets.android.exomedia.ui.animation;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

/** Fades a view at the bottom of the video in or out while sliding it from or to below. */
public class BottomViewHideShowAnimation extends AnimationSet {
    public BottomViewHideShowAnimation(View view, boolean toVisible, long duration) {
        super(false);
        addAnimation(new AlphaAnimation(toVisible ? 0f : 1f, toVisible ? 1f : 0f));
        addAnimation(new TranslateAnimation(0, 0, toVisible ? view.getHeight() : 0, toVisible ? 0 : view.getHeight()));
        setDuration(duration);
        setAnimationListener(new TopViewHideShowAnimation.VisibilityListener(view, toVisible));
    }
}
