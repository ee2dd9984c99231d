/*
 * Callback for a tap on a photo, given the view and the tap's x and y.
 */
package yt.DeepHost.PhotoView.libary.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
