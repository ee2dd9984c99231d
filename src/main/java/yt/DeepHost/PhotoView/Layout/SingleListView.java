/*
 * Builds one list row as a view tree: the outer vertical layout pads a card above and below, the
 * card holds two nested horizontal layouts, and the innermost vertical column stacks a large
 * one-line title over a one-line subtitle. Text and SubText are set only while the row is built,
 * and the row keeps no fields, so showing other text means building a new row.
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SingleListView extends LinearLayout {

    public SingleListView(Context context, String Text, String SubText, String Link, String Icon, int position) {
        super(context);
        design_size design_size = new design_size(context);

        this.setId(1);
        // With padding clipping off, the card's shadow can draw into the padding around it instead
        // of being cut at the padding edge.
        this.setClipToPadding(false);


        LinearLayout.LayoutParams layoutParams;
        LinearLayout cardView = new LinearLayout(context);
        cardView.setOrientation(LinearLayout.VERTICAL);
        cardView.setGravity(Gravity.CENTER);
        cardView.setLayoutParams(new LinearLayout.LayoutParams(design_size.ancho, LinearLayout.LayoutParams.WRAP_CONTENT));
        this.setPadding(0, design_size.getPixels(10), 0, design_size.getPixels(10));
        // setElevation exists only from API level 21, so older devices skip it and the card
        // appears without a shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            cardView.setElevation(design_size.getPixels(5));
        }

        this.setOrientation(VERTICAL);
        this.setGravity(Gravity.CENTER);

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setLayoutParams(layoutParams1);


        LinearLayout LinearLayout1 = new LinearLayout(context);
        layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout1.setLayoutParams(layoutParams1);
        LinearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout1.setGravity(Gravity.CENTER);


        LinearLayout ListView_layout = new LinearLayout(context);
        // The weight of 1 lets this column take the free width of its horizontal parent.
        LinearLayout.LayoutParams lp_ListView_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);
        ListView_layout.setLayoutParams(lp_ListView_layout);
        ListView_layout.setOrientation(LinearLayout.VERTICAL);


        TextView textViewName = new TextView(context);
        // Size 20 is in scaled pixels, the TextView default unit; with one line and end
        // ellipsizing, a long title ends in an ellipsis instead of wrapping.
        textViewName.setTextSize(20.0f);
        textViewName.setEllipsize(TextUtils.TruncateAt.END);
        textViewName.setMaxLines(1);
        textViewName.setText(Text);

        TextView textViewSubText = new TextView(context);
        textViewSubText.setEllipsize(TextUtils.TruncateAt.END);
        textViewSubText.setMaxLines(1);
        textViewSubText.setText(SubText);

        ListView_layout.addView(textViewName);
        ListView_layout.addView(textViewSubText);
        LinearLayout1.addView(ListView_layout);
        linearLayout.addView(LinearLayout1);
        cardView.addView(linearLayout);

        GradientDrawable cardShape = new GradientDrawable();
        cardShape.setShape(GradientDrawable.RECTANGLE);
        cardShape.setColor(Color.WHITE);
        // The radius is in raw pixels, so the corners look smaller on denser screens.
        cardShape.setCornerRadius(2.0f);
        cardView.setBackgroundDrawable(cardShape);


        // Parameters passed to addView replace those set on cardView when it was created, so a
        // change to the card's width has to be made here as well.
        layoutParams = new LinearLayout.LayoutParams(design_size.ancho, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, 0, 0);
        this.addView(cardView, layoutParams);

    }

}
