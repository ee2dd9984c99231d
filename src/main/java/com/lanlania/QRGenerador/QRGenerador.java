/*
 * Encodes the stored text as a QR code, turns it into a bitmap and shows it in an App Inventor
 * Image component. The setters only store fields that GenerarCodigoQR reads when it runs, so they
 * must be called before it to take effect. Failures go to the Error event and are not thrown.
 */
package com.lanlania.QRGenerador;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Image;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRGenerador extends AndroidNonvisibleComponent {

    private String text = "Hola Mundo!";
    private int backgroundColor = Color.WHITE;
    private int foregroundColor = Color.BLACK;
    /**
     * Used as both the width and the height requested from the encoder.
     */
    private int size = 300;
    private String charset = "UTF-8";
    
    public QRGenerador(ComponentContainer container) {
        super(container.$form());
    }

    public void Error(String error) {
        EventDispatcher.dispatchEvent(this, "Error", error);
    }
    
    public void EstablecerColor(int color) {
        foregroundColor = color;
    }

    public void EstablecerConjuntoCaracteres(String charset) {
        this.charset = charset;
    }

    public void EstablecerTamano(int size) {
        this.size = size;
    }

    public void EstablecerTexto(String text) {
        this.text = text;
    }

    public void GenerarCodigoQR(Image image) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            // Level H is the highest error correction, so more of the code can be damaged and
            // still read.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.CHARACTER_SET, charset);

            // Text is turned into bytes and back in the chosen charset, so an unknown charset name
            // throws here and goes to Error.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(new String(text.getBytes(charset), charset), BarcodeFormat.QR_CODE, size, size, hints);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];

            // Row-major layout: with width 300, module (5,2) lands at index 2*300+5 = 605.
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    pixels[offset + x] = bitMatrix.get(x, y) ? foregroundColor : backgroundColor;
                }
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            // The cast expects the Image's view to be an ImageView; if it is not, the exception
            // goes to Error.
            ImageView imageView = (ImageView) image.getView();
            
            imageView.setImageBitmap(bitmap);

        } catch (Exception e) {
            Error(e.toString());
        }
    }
}
