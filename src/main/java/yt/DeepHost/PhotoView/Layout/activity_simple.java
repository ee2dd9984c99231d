/*
 * Builds a photo view in code that fills its parent, is tagged for lookup, and uses a shared
 * background colour.
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;

import yt.DeepHost.PhotoView.libary.photoview.Photo_View;

public class activity_simple {
    public static class layout extends Photo_View {
        public layout(Context context) {
            super(context);
            this.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            // Read at construction, so changing background later leaves existing views unchanged.
            this.setBackgroundColor(background);
            this.setTag("iv_photo");
        }
    }
    public static int background = Color.BLACK;
}
