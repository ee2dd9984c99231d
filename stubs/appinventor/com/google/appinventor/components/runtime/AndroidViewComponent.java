// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AndroidViewComponent implements Component {
    private static final String TAG = "AndroidViewComponent";

    protected final ComponentContainer container;

    protected AndroidViewComponent(ComponentContainer container) {
        this.container = container;
    }

    public abstract View getView();

    public Form $form() {
        return container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return container.$form();
    }

    // -1 automatic, -2 fill parent, <= -1000 percent of the screen (-1090 -> 90%), else dp
    public void Width(int width) {
        // This stub sets the view's layout params itself, whereas App Inventor's
        // AndroidViewComponent hands the value to its container through setChildWidth (and
        // setChildHeight for Height).
        ViewGroup.MarginLayoutParams params = layoutParams();
        params.width = toPixels(width, $form().getResources().getDisplayMetrics().widthPixels);
        getView().setLayoutParams(params);
    }

    public void Height(int height) {
        ViewGroup.MarginLayoutParams params = layoutParams();
        params.height = toPixels(height, $form().getResources().getDisplayMetrics().heightPixels);
        getView().setLayoutParams(params);
    }

    // "left,top,right,bottom" in dp
    public void HeihMargin(String margins) {
        int[] px = edges(margins);
        if (px != null) {
            ViewGroup.MarginLayoutParams params = layoutParams();
            params.setMargins(px[0], px[1], px[2], px[3]);
            getView().setLayoutParams(params);
        }
    }

    public void HeihPadding(String padding) {
        int[] px = edges(padding);
        if (px != null) {
            getView().setPadding(px[0], px[1], px[2], px[3]);
        }
    }

    private int toPixels(int size, int screenPixels) {
        if (size == -1) {
            return ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (size == -2) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (size <= -1000) {
            return Math.round(screenPixels * (-size - 1000) / 100f);
        }
        return Math.round(size * $form().deviceDensity());
    }

    private int[] edges(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 4) {
            Log.w(TAG, "expected \"left,top,right,bottom\", got " + text);
            return null;
        }
        float density = $form().deviceDensity();
        int[] px = new int[4];
        try {
            for (int i = 0; i < 4; i++) {
                px[i] = Math.round(Float.parseFloat(parts[i].trim()) * density);
            }
        } catch (NumberFormatException e) {
            Log.w(TAG, "expected \"left,top,right,bottom\", got " + text);
            return null;
        }
        return px;
    }

    private ViewGroup.MarginLayoutParams layoutParams() {
        ViewGroup.LayoutParams params = getView().getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        return params == null
                ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                : new LinearLayout.LayoutParams(params);
    }

    // an asset of the form, or a file for an absolute path or a file:// URL
    static Bitmap loadBitmap(Form form, String path) throws IOException {
        String file = path.startsWith("file://") ? Uri.parse(path).getPath() : path.startsWith("/") ? path : null;
        try (InputStream in = file != null ? new FileInputStream(file) : form.getAssets().open(path)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            return bitmap;
        }
    }
}
