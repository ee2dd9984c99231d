/*
 * Checks Responsive_Size on a Robolectric host form: the same value 16 at 720 gives different
 * results for portrait and landscape, so the orientation string selects the scale.
 */
package com.apphelper.responsiveapp;

import static org.junit.Assert.assertEquals;

import host.HostForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Responsive_SizeTest {
    @Test
    public void scalesAgainstThePortraitOrLandscapeReferenceWidth() {
        Responsive_Size responsive = new Responsive_Size(Robolectric.setupActivity(HostForm.class));
        // The tolerance of 1e-9 demands exact results. Portrait doubles 16 to 32, while landscape
        // multiplies it by 1.125 to give 18.
        assertEquals(32, responsive.SetComponentSizeResposive(16, 720, "portrait"), 1e-9);
        assertEquals(18, responsive.SetComponentSizeResposive(16, 720, "landscape"), 1e-9);
    }
}
