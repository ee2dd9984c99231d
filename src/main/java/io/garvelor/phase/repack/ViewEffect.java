/*
 * Base class for view effects. A subclass fills the shared AnimatorSet in prepare, and animate
 * applies the repeat count, delay and duration and then starts the set.
 */
package io.garvelor.phase.repack;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.View;

public abstract class ViewEffect {
    protected final AnimatorSet animatorSet = new AnimatorSet();

    public abstract void prepare(View view);

    public AnimatorSet animate(final View view, long delay, long duration, int repeatCount) {
        prepare(view);
        // Each child is cast to ValueAnimator, so prepare must add only ValueAnimator types such
        // as ObjectAnimator, or this cast throws.
        for (Animator animator : animatorSet.getChildAnimations()) {
            ((ValueAnimator) animator).setRepeatCount(repeatCount);
        }
        animatorSet.setStartDelay(delay);
        animatorSet.setDuration(duration);
        animatorSet.start();
        return animatorSet;
    }
}
