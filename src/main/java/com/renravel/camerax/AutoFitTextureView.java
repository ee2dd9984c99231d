/*
 * A TextureView that sizes itself to a set width-to-height ratio inside the space its parent
 * offers. setAspectRatio stores the ratio and requests a new layout; onMeasure then shrinks one
 * side to keep it.
 */
package com.renravel.camerax;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {

    /**
     * Both ratio fields at zero, the initial state, mean no ratio is applied.
     */
    private int mRatioWidth = 0;

    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        this.mRatioWidth = width;
        this.mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (this.mRatioWidth == 0 || this.mRatioHeight == 0) {
            setMeasuredDimension(width, height);
            return;
        }
        // Keeps whichever full dimension fits: offered 1080x1920 with ratio 3:4 gives
        // 3*1920/4=1440, wider than 1080, so the view is 1080x1440; integer division rounds down.
        if (width < ((this.mRatioWidth * height) / this.mRatioHeight)) {
            setMeasuredDimension(width, (this.mRatioHeight * width) / this.mRatioWidth);
        } else {
            setMeasuredDimension((this.mRatioWidth * height) / this.mRatioHeight, height);
        }
    }
}
