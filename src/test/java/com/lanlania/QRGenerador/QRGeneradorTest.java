/*
 * Tests QRGenerador drawing into an Image. Text, size and colour are set first and applied when
 * GenerarCodigoQR runs. The drawn bitmap is read back and decoded with ZXing's QRCodeReader,
 * proving it encodes the same text, including characters outside Latin-1. An unknown charset name
 * raises an Error event with the exception text and leaves the image empty.
 */
package com.lanlania.QRGenerador;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.appinventor.components.runtime.Image;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import host.HostForm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QRGeneradorTest {
    private final HostForm form = Robolectric.setupActivity(HostForm.class);
    private final QRGenerador qr = new QRGenerador(form);
    private final Image image = new Image(form);

    /**
     * Null when nothing has been drawn; otherwise the bitmap behind the ImageView's
     * BitmapDrawable.
     */
    private Bitmap drawn() {
        ImageView view = (ImageView) image.getView();
        return view.getDrawable() == null ? null : ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /**
     * Copies every pixel as an ARGB int, row by row with stride w, lets HybridBinarizer split
     * light from dark, and decodes; ZXing throws if it finds no code.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))))
                .getText();
    }

    @Test
    public void drawsTheCodeOfTheTextInTheColourAndSize() throws Exception {
        qr.EstablecerTexto("Rondero 360");
        qr.EstablecerTamano(200);
        qr.EstablecerColor(Color.BLUE);
        qr.GenerarCodigoQR(image);

        Bitmap bitmap = drawn();
        assertEquals(200, bitmap.getWidth());
        assertEquals(200, bitmap.getHeight());
        // (2, 2) lies in the white margin around the code.
        assertEquals(Color.WHITE, bitmap.getPixel(2, 2));
        // Walks down the diagonal from the corner until d reaches the first pixel that is not
        // white.
        int d = 0;
        while (bitmap.getPixel(d, d) == Color.WHITE) {
            d++;
        }
        assertEquals(Color.BLUE, bitmap.getPixel(d, d)); // the top-left finder pattern's corner
        assertEquals("Rondero 360", decode(bitmap));
    }

    @Test
    public void textBeyondLatin1KeepsItsCharacters() throws Exception {
        // The em dash and euro sign have no ISO-8859-1 code, so decoding back to the same text
        // shows they were encoded intact.
        qr.EstablecerTexto("Año 2026 — 5 €");
        qr.GenerarCodigoQR(image);
        assertEquals("Año 2026 — 5 €", decode(drawn()));
    }

    @Test
    public void badCharsetRaisesErrorAndDrawsNothing() {
        // The bad name is reported through an event carrying the exception's toString text, not
        // thrown, and no bitmap is set.
        qr.EstablecerConjuntoCaracteres("NOPE");
        qr.GenerarCodigoQR(image);
        assertArrayEquals(new Object[]{"java.io.UnsupportedEncodingException: NOPE"}, form.last("Error"));
        assertNull(drawn());
    }
}
