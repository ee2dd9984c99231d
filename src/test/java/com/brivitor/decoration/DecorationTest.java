/*
 * Robolectric tests for Decoration applied to an Image's view at density 2. One call must set the
 * fill colour, the per-corner radii, the stroke and the elevation on a GradientDrawable
 * background. Clicks and long clicks must reach the HostForm as events only while clickable is on;
 * the form's recorded events are read back through last and events.
 */
package com.brivitor.decoration;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.appinventor.components.runtime.Image;

import host.HostForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi") // density 2
public class DecorationTest {
    private final HostForm form = Robolectric.setupActivity(HostForm.class);
    private final Decoration decoration = new Decoration(form);
    private final Image image = new Image(form);
    private final View view = image.getView();

    @Test
    public void stylesTheView() {
        // The radius text has uneven spaces around its commas. getCornerRadii holds an x and y
        // value per corner, and each radius is doubled by density 2: 1, 2, 3, 4 become 2, 4, 6, 8.
        // Stroke 3 and elevation 6 come back unscaled.
        decoration.Decoration(image, Color.RED, "1, 2,3,4", 3, Color.BLUE, 6);
        GradientDrawable background = (GradientDrawable) view.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertArrayEquals(new float[]{2, 2, 4, 4, 6, 6, 8, 8}, background.getCornerRadii(), 0f);
        assertEquals(3, shadowOf(background).getStrokeWidth());
        assertEquals(Color.BLUE, shadowOf(background).getStrokeColor());
        assertEquals(6f, view.getElevation(), 0f);
    }

    @Test
    public void clickableRaisesClickedAndLongClickedUntilTurnedOff() {
        decoration.SetClickable(image, true);
        view.performClick();
        assertArrayEquals(new Object[]{image}, form.last("Clicked"));
        view.performLongClick();
        assertArrayEquals(new Object[]{image}, form.last("LongClicked"));

        decoration.SetClickable(image, false);
        // Cleared after turning clickable off, so the zero count covers only the two later
        // presses.
        form.events.clear();
        view.performClick();
        view.performLongClick();
        assertEquals(0, form.events.size());
    }
}
