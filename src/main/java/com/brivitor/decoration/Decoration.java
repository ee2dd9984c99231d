/*
 * Styles any App Inventor view component and turns its taps into events of this nonvisible
 * component. Decoration builds a GradientDrawable from a fill color, four comma-separated corner
 * radii in dp, a stroke and an elevation, then sets it as the view's background. SetClickable adds
 * or removes listeners that call back through Clicked and LongClicked, which raise the events with
 * the tapped component. The form kept by the constructor supplies the density used by dpToPixels.
 */
package com.brivitor.decoration;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

public class Decoration extends AndroidNonvisibleComponent {
    
   public Decoration(ComponentContainer container) {
        super(container.$form());
    }

   @SimpleEvent
   public void Clicked(final AndroidViewComponent component){
	  EventDispatcher.dispatchEvent(this, "Clicked", component);
   }

   @SimpleEvent
   public void LongClicked(final AndroidViewComponent component){
	  EventDispatcher.dispatchEvent(this, "LongClicked", component);
   }

  @SimpleFunction(description = "radius : topleft, topright, bottomright, bottomleft")
  public void Decoration(AndroidViewComponent component, int color, String radius, int stroke, int strokecolor, int elevation) {
		View view = component.getView();
		GradientDrawable gd = new GradientDrawable();
		// Fewer than four comma-separated parts throws ArrayIndexOutOfBoundsException; any parts
		// beyond the fourth are ignored.
		String[] radiuses = radius.split(",");

		gd.setColor(color);
		// Each corner gets an equal x and y radius, in the order top-left, top-right,
		// bottom-right, bottom-left; "8, 8, 0, 0" at density 2.0 rounds only the top corners, by
		// 16 px.
		gd.setCornerRadii(new float[]{dpToPixels(toInt(radiuses[0])), dpToPixels(toInt(radiuses[0])), dpToPixels(toInt(radiuses[1])), dpToPixels(toInt(radiuses[1])),dpToPixels( toInt(radiuses[2])), dpToPixels(toInt(radiuses[2])),dpToPixels( toInt(radiuses[3])), dpToPixels(toInt(radiuses[3])) });
		// Unlike the radii, the stroke width is passed as raw pixels.
		gd.setStroke(stroke, strokecolor);

		// The elevation is likewise applied as raw pixels, with no dp conversion.
		view.setElevation(elevation);

		view.setBackgroundDrawable(gd);
	}

  @SimpleFunction
  public void SetClickable(final AndroidViewComponent component, boolean clickable) {
		View view = component.getView();
		if (clickable) {
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
				    Decoration.this.Clicked(component);
				}
		    });
		    view.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
				    Decoration.this.LongClicked(component);
				    // Returning true consumes the long press, so no Clicked event follows it.
				    return true;
				}
			});
		} else {
			view.setOnClickListener(null);
			view.setOnLongClickListener(null);
		}
	}

	private int toInt(String str) {
		// Trimming lets input with spaces, such as "8, 8", parse; non-numeric text throws
		// NumberFormatException.
		return Integer.parseInt(str.trim());
	}

    private int dpToPixels(int dp) {
        return Math.round(dp * form.deviceDensity());
    }
}
