/*
 * Builds an animation that dips the view slightly, then lifts it by its own measured height while
 * fading it out.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class DropFadeOut extends ViewEffect {
    @Override
    public final void prepare(final View view) {
        // Keyframes are evenly spaced, and alpha stays 1 until the last one, so the fade happens
        // only during the upward move.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationY", 0, 10, 30, -view.getMeasuredHeight()),
                ObjectAnimator.ofFloat(view, "alpha", 1,       1,  1,    0)
        );
    }
}
