/*
 * Computes pixel sizes once from the display metrics: a width inset 8dp on each side, and 16:9
 * heights derived from it.
 */
package yt.DeepHost.PhotoView.Layout;

import android.content.Context;
import android.util.DisplayMetrics;

public class design_size {
    DisplayMetrics display;
    float density;
    int alto;
    int altoImagen;
    int ancho;
    int height;
    int width;

    public int getPixels(int valueInDp) {
        return (int) (valueInDp * density);
    }
    public design_size(Context context) {
        display = context.getResources().getDisplayMetrics();
        width = display.widthPixels;
        height = display.heightPixels;
        density = display.density;
        // For example, at 1080px wide and density 1: ancho 1064, altoImagen 598, alto 1662.
        ancho = width - (getPixels(8) * 2);
        alto = ancho + ((ancho * 9) / 16);
        altoImagen = ((ancho * 9) / 16);
    }
}
