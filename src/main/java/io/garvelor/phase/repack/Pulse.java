/*
 * Pulse effect: scales the view's width and height together from 1 to 1.1 and back to 1, a brief
 * 10% swell.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class Pulse extends ViewEffect {
    @Override
    public final void prepare(final View view) {
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "scaleY", 1, 1.1f, 1),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 1.1f, 1)
        );
    }
}
