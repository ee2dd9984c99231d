/*
 * Tests AutoFitTextureView's measuring. After setAspectRatio, exact 400 by 400 specs yield the
 * largest size of that ratio within them. With no ratio, or a zero height in one, the spec size is
 * kept. A negative width or height throws IllegalArgumentException.
 */
package com.renravel.camerax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AutoFitTextureViewTest {
    private final AutoFitTextureView view = new AutoFitTextureView(RuntimeEnvironment.getApplication());

    /**
     * Both specs are EXACTLY, so any change from the given size comes from the view's ratio;
     * returns for example "400x300".
     */
    private String measure(int width, int height) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    @Test
    public void measuredToTheRatio() {
        // 4:3 in a 400 square keeps width 400 and sets the height to 400 × 3 / 4 = 300; 3:4 does
        // the reverse.
        view.setAspectRatio(4, 3);
        assertEquals("400x300", measure(400, 400));
        view.setAspectRatio(3, 4);
        assertEquals("300x400", measure(400, 400));
    }

    @Test
    public void withoutRatioTakesTheSpecSize() {
        assertEquals("400x250", measure(400, 250));
        // A zero in the ratio leaves the specs unchanged, just as when no ratio was set.
        view.setAspectRatio(4, 0);
        assertEquals("400x250", measure(400, 250));
    }

    @Test
    public void negativeSizeIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> view.setAspectRatio(-4, 3));
        assertThrows(IllegalArgumentException.class, () -> view.setAspectRatio(4, -3));
    }
}
