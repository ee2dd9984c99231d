// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.IOException;

public class VerticalArrangement extends AndroidViewComponent implements ComponentContainer {
    private final LinearLayout layout;
    private int alignHorizontal = 1;
    private int alignVertical = 1;
    private int backgroundColor;
    private String image = "";
    private BitmapDrawable imageDrawable;

    public VerticalArrangement(ComponentContainer container) {
        super(container);
        layout = new LinearLayout(container.$context());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Form.gravity(alignHorizontal, alignVertical));
        container.$add(this);
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public Activity $context() {
        return container.$context();
    }

    @Override
    public Form $form() {
        return container.$form();
    }

    @Override
    public void $add(AndroidViewComponent component) {
        layout.addView(component.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void AlignHorizontal(int alignment) {
        // This stub stores any value, and so does AlignVertical below. App Inventor rejects an
        // unknown alignment with an ErrorOccurred event and keeps the old one.
        alignHorizontal = alignment;
        layout.setGravity(Form.gravity(alignHorizontal, alignVertical));
    }

    public void AlignVertical(int alignment) {
        alignVertical = alignment;
        layout.setGravity(Form.gravity(alignHorizontal, alignVertical));
    }

    public void BackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    // an asset name: the picture fills the arrangement's background; the colour shows when there is none
    public void Image(String name) {
        image = name == null ? "" : name;
        imageDrawable = null;
        if (!image.isEmpty()) {
            try {
                imageDrawable = new BitmapDrawable($form().getResources(), loadBitmap($form(), image));
            } catch (IOException e) {
                Log.w("VerticalArrangement", "cannot load image " + image, e);
            }
        }
        updateBackground();
    }

    private void updateBackground() {
        layout.setBackground(imageDrawable != null ? imageDrawable : new ColorDrawable(backgroundColor));
    }
}
