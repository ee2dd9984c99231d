/*
 * Tests Phase.AnimateComponent on an Image's view by stepping the paused choreographer's clock.
 * Pulse scales the view up mid-way and back to 1, and FadeIn goes from transparent to full alpha.
 * DropFadeOut moves the view down and ends at alpha 0. A start delay and one repeat are also
 * checked. setUp builds a fresh form, Phase and Image for each test.
 */
package io.garvelor.phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.appinventor.components.runtime.Image;

import host.HostForm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PhaseTest {
    private Phase phase;
    private Image image;
    private View view;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames follow the test's clock
        HostForm form = Robolectric.setupActivity(HostForm.class);
        phase = new Phase(form);
        image = new Image(form);
        view = image.getView();
    }

    /**
     * Moves the main looper in 50 ms steps so frames are delivered along the way instead of in one
     * jump; play(550) takes 11 steps.
     */
    private void play(long millis) {
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void eachEffectAnimatesTheView() {
        // At 550 ms the pulse is past half its 1000 ms and scaled above 1.05; by 1150 ms it has
        // ended, back at scale 1.
        phase.AnimateComponent(1, image, phase.Pulse(), 0, 1000, 0);
        play(550);
        assertTrue(view.getScaleX() > 1.05f && view.getScaleY() > 1.05f);
        play(600);
        assertEquals(1f, view.getScaleX(), 0.001f);

        // Each effect uses a new id on the same view and starts after the previous one ended.
        phase.AnimateComponent(2, image, phase.FadeIn(), 0, 1000, 0);
        play(550);
        assertTrue(view.getAlpha() > 0.1f && view.getAlpha() < 0.9f);
        play(600);
        assertEquals(1f, view.getAlpha(), 0.001f);

        // At 400 ms the view has moved down; by 1150 ms the 1000 ms effect is over and alpha is 0.
        phase.AnimateComponent(3, image, phase.DropFadeOut(), 0, 1000, 0);
        play(400);
        assertTrue(view.getTranslationY() > 0);
        play(750);
        assertEquals(0f, view.getAlpha(), 0.001f);
    }

    @Test
    public void delayAndRepeatCountAreApplied() {
        // 500 ms delay, 400 ms duration, one repeat: the fade runs from 500 to 900 ms, then again
        // from 900 to 1300 ms.
        phase.AnimateComponent(1, image, phase.FadeIn(), 500, 400, 1);
        play(450);
        assertEquals(1f, view.getAlpha(), 0.001f); // still waiting: FadeIn has not set alpha to 0 yet
        play(300);
        assertTrue(view.getAlpha() > 0.1f && view.getAlpha() < 0.9f);
        // At 1150 ms the repeat is 250 ms into its 400 ms run; at 1550 ms everything has finished.
        play(400);
        assertTrue(view.getAlpha() > 0.1f && view.getAlpha() < 0.9f); // the repeat runs again from 0
        play(400);
        assertEquals(1f, view.getAlpha(), 0.001f);
    }
}
