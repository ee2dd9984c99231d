/*
 * Builds a pager view in code that fills its parent.
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.widget.LinearLayout;

import yt.DeepHost.PhotoView.libary.photoview.HackyViewPager;

public class activity_view_pager {
    public static class layout extends HackyViewPager {
        public layout(Context context) {
            super(context);
            this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // The tag lets code find this pager through findViewWithTag without a generated view
            // ID.
            this.setTag("view_pager");
        }
    }
}
