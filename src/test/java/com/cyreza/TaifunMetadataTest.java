package com.cyreza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import host.HostForm;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaifunMetadataTest {
    private final TaifunMetadata metadata = new TaifunMetadata(Robolectric.setupActivity(HostForm.class));
    private final File root = Environment.getExternalStorageDirectory();

    // the value paired with key in a list of [key, value] pairs
    private static Object get(Object pairs, String key) {
        // Linear scan; an absent key raises an AssertionError naming the key and the whole list,
        // so a bad lookup reads as a test failure.
        for (Object pair : (List<?>) pairs) {
            if (((List<?>) pair).get(0).equals(key)) {
                return ((List<?>) pair).get(1);
            }
        }
        throw new AssertionError(key + " not in " + pairs);
    }

    private static Object width(Object value) {
        // Two lookups: the whole result yields the PNG-IHDR group, and the group yields the width
        // as text, for example "7".
        return get(get(value, "PNG-IHDR"), "Image Width");
    }

    @Test
    public void readsAFileByEachKindOfPath() throws Exception {
        // Makes sure the external storage root exists before ImageIO writes into it.
        root.mkdirs();
        File file = new File(root, "meta.png");
        ImageIO.write(new BufferedImage(7, 3, BufferedImage.TYPE_INT_RGB), "png", file);

        assertEquals("7", width(metadata.Get("/meta.png")));
        assertEquals("7", width(metadata.Get(file.getPath())));
        assertEquals("7", width(metadata.Get("file://" + file.getPath())));
        assertEquals("7", width(metadata.Get("meta.png")));
    }

    @Test
    public void assetIsReadThroughATemporaryCopy() {
        root.mkdirs();
        assertEquals("180", width(metadata.Get("//logo.png")));
        // After the read, no logo.png is left in the storage root.
        assertFalse(new File(root, "logo.png").exists());
    }

    @Test
    public void missingFileGivesTheErrorText() {
        Object result = metadata.Get("/missing.png");
        assertTrue(result instanceof String);
        assertTrue((String) result, ((String) result).contains("missing.png"));

        result = metadata.Get("//missing.png"); // no such asset to copy
        // The message comes first, so a result that is not a string shows its value in the failure
        // text.
        assertTrue(String.valueOf(result), result instanceof String && ((String) result).contains("missing.png"));
    }
}
