/*
 * App Inventor extension block that rescales a size in proportion to the screen width, measured
 * against a fixed reference width that depends on the orientation.
 */
package com.apphelper.responsiveapp;

import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

public class Responsive_Size extends AndroidNonvisibleComponent {

    private static final double PORTRAIT_WIDTH = 360;
    private static final double LANDSCAPE_WIDTH = 640;

    public Responsive_Size(ComponentContainer container) {
        super(container.$form());
    }

    @SimpleFunction(description = "size scaled to the screen's width (dp) against a 360 dp portrait / 640 dp landscape reference")
    public double SetComponentSizeResposive(double size, double screenWidth, String orientation) {
        double reference = "landscape".equals(orientation) ? LANDSCAPE_WIDTH : PORTRAIT_WIDTH;
        // Example: size 16 on a 412 dp portrait screen gives 16 × 412 / 360 ≈ 18.3. The match is
        // case-sensitive, so any orientation other than exactly "landscape" (including null) uses
        // 360.
        return size * screenWidth / reference;
    }
}
