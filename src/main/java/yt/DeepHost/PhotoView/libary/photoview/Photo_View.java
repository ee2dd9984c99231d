/*
 * ImageView that lets the user pinch-zoom and drag a photo by editing one Matrix. A new drawable
 * or a size change resets the matrix to fit-center at scale 1. Touch events go to a
 * ScaleGestureDetector, which multiplies the zoom within 1 to 3 times, and to a GestureDetector,
 * which pans only when zoomed and reports taps as fractions of the photo. After every change
 * keepInView shifts the matrix so a smaller photo stays centred and a larger one leaves no gap.
 * onTouchEvent asks the parent not to intercept while zooming or zoomed.
 */
package yt.DeepHost.PhotoView.libary.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewParent;
import android.widget.ImageView;

public class Photo_View extends ImageView {

    /**
     * Zoom limits are relative to the fitted size, not to image pixels: 1 is fit-center and 3 is
     * three times that.
     */
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;

    private final Matrix photoMatrix = new Matrix();
    /**
     * Zoom is tracked separately because the matrix also contains the fit scale; fitPhoto resets
     * this to 1.
     */
    private float scale = MIN_SCALE;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private OnPhotoTapListener photoTapListener;

    public Photo_View(Context context) {
        super(context);
        // MATRIX makes ImageView draw through setImageMatrix, which every change here relies on.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamp the total zoom, then post only the ratio to the matrix. Example: at scale
                // 2.8 a pinch factor of 1.2 targets 3.36, which is clamped to 3, so 3 / 2.8 ≈ 1.07
                // is posted.
                float target = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                float factor = target / scale;
                scale = target;
                // The focus is moved into content coordinates by subtracting padding, matching the
                // space the matrix works in, so the zoom stays under the fingers.
                photoMatrix.postScale(factor, factor, detector.getFocusX() - getPaddingLeft(), detector.getFocusY() - getPaddingTop());
                keepInView();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap is reported as a fraction of the shown photo: 50 px right of the left
                // edge of a 200 px wide photo gives 0.25. Taps outside the photo skip the
                // listener.
                RectF rect = getDisplayRect();
                if (photoTapListener != null && rect != null && rect.contains(e.getX(), e.getY())) {
                    photoTapListener.onPhotoTap(Photo_View.this,
                            (e.getX() - rect.left) / rect.width(), (e.getY() - rect.top) / rect.height());
                }
                // Runs for every single tap, on or off the photo, so ordinary click listeners
                // still fire.
                performClick();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Panning is skipped at fit scale and while pinching, so the pinch's own movement
                // does not also drag the photo.
                if (scale <= MIN_SCALE || scaleDetector.isInProgress()) {
                    return false;
                }
                RectF before = getDisplayRect();
                // GestureDetector reports the previous position minus the current one, so negating
                // the distances moves the photo with the finger.
                photoMatrix.postTranslate(-distanceX, -distanceY);
                keepInView();
                RectF after = getDisplayRect();
                ViewParent parent = getParent();
                // Equal left edges before and after mean keepInView undid the horizontal move, so
                // the photo can go no further that way; only then is interception allowed again.
                if (parent != null && distanceX != 0 && before != null && after != null && before.left == after.left) {
                    // at the photo's edge: let a pager take the swipe
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // A new image is always refitted, dropping any zoom and pan from the previous one.
        fitPhoto();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitPhoto();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewParent parent = getParent();
        // Two fingers or a zoomed photo claim the gesture for this view. At fit scale a one-finger
        // swipe is left for a scrolling parent such as a pager.
        if (parent != null && (event.getPointerCount() > 1 || scale > MIN_SCALE)) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        // The scale detector sees each event first, so its isInProgress state is up to date when
        // onScroll checks it.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Always consuming the event keeps the following moves coming to this view.
        return true;
    }

    // fit-center, zoom back to the whole photo
    private void fitPhoto() {
        Drawable drawable = getDrawable();
        // called by ImageView's constructor too, before the fields are set
        if (photoMatrix == null || drawable == null) {
            return;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // A view not yet laid out, or a drawable with no intrinsic size such as a plain colour,
        // cannot be fitted, so the matrix is left unchanged.
        if (width <= 0 || height <= 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // CENTER keeps the aspect ratio: a 1000×500 photo in a 400×400 area is scaled by 0.4 to
        // 400×200 and moved down 100.
        photoMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                new RectF(0, 0, width, height), Matrix.ScaleToFit.CENTER);
        scale = MIN_SCALE;
        setImageMatrix(photoMatrix);
    }

    // centres a photo smaller than the view, else keeps the view covered
    private void keepInView() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        // getDisplayRect includes padding, so it is taken back out to compare against the content
        // area's size.
        rect.offset(-getPaddingLeft(), -getPaddingTop());
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        photoMatrix.postTranslate(shift(rect.left, rect.right, width), shift(rect.top, rect.bottom, height));
        setImageMatrix(photoMatrix);
    }

    /**
     * Returns how far to move one axis. Examples on a 400 px axis: a photo at 0–200 moves 100 to
     * centre it; one at 50–650 moves −50 to close the gap at the start; one at −300 to 300 moves
     * 100 to close the gap at the end.
     */
    private static float shift(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    // the photo's rect as shown, in the view's coordinates
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        // A new rect is built on every call, so callers such as keepInView may offset it freely.
        // The drawable's bounds go through the matrix, then padding is added because the matrix
        // applies inside the padded area.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        photoMatrix.mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        return rect;
    }
}
