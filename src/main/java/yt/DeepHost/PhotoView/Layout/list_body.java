/*
 * Wraps an optional child view in a vertical, content-sized linear layout.
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public class list_body {

    public static class layout extends LinearLayout {
        public layout(Context context, View view){
            super(context);
            this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            this.setOrientation(VERTICAL);
            // Passing null yields an empty container, since the child is added only when present.
            if(view != null){
                this.addView(view);
            }
        }
    }

}
