/*
 * Fades a view from fully transparent to fully opaque.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeIn extends ViewEffect {
    @Override
    public final void prepare(final View view) {
        // An explicit start value of 0 means the view drops to transparent first, even if it is
        // already visible.
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
        );
    }
}
