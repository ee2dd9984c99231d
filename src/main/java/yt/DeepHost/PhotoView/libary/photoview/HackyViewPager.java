/*
 * ViewPager whose touch interception catches an IllegalArgumentException thrown by the base class
 * and reports the event as not intercepted. The child view then keeps the gesture, and the pager
 * does not crash.
 */
package yt.DeepHost.PhotoView.libary.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // Only IllegalArgumentException is caught; any other exception from the base class
            // still propagates.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // ViewPager loses track of a pointer while a photo is pinched
            return false;
        }
    }
}
