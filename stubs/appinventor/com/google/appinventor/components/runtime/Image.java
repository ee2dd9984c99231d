// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;

public class Image extends AndroidViewComponent {
    private final ImageView view;
    private String picture = "";

    public Image(ComponentContainer container) {
        super(container);
        view = new ImageView(container.$context());
        container.$add(this);
    }

    @Override
    public View getView() {
        return view;
    }

    // an asset name, an absolute path or a file:// URL
    public void Picture(String path) {
        picture = path == null ? "" : path;
        if (picture.isEmpty()) {
            view.setImageDrawable(null);
            return;
        }
        try {
            view.setImageBitmap(loadBitmap($form(), picture));
        } catch (IOException e) {
            Log.w("Image", "cannot load picture " + picture, e);
            view.setImageDrawable(null);
        }
    }

    public String Picture() {
        return picture;
    }
}
