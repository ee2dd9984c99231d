/*
 * Checks the FileProvider registered under AUTHORITY. A file under external storage gets a content
 * URI under the external_files path name, and the content resolver reads back exactly the bytes
 * written. A file in the app's private files directory lies outside every declared path and is
 * refused with IllegalArgumentException.
 */
package com.cydelin.devybimagecompressor.provider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GenericFileProviderTest {
    private static final String AUTHORITY = "com.cynetro.lanlania.Rondero360_Operativo.provider";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sharesExternalFilesAsContentUris() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "fotos/ronda.txt");
        // Creates the fotos directory first, or Files.write would fail because the parent does not
        // exist.
        file.getParentFile().mkdirs();
        byte[] bytes = "ronda 7".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), bytes);

        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // The URI is the authority, then the declared path name, then the file's path relative to
        // external storage: fotos/ronda.txt.
        assertEquals("content://" + AUTHORITY + "/external_files/fotos/ronda.txt", uri.toString());
        // Reading through the content resolver proves the URI resolves back to the same file, not
        // just that it is well formed.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void fileOutsideTheDeclaredPathIsRefused() throws Exception {
        File file = new File(context.getFilesDir(), "privado.txt");
        Files.write(file.toPath(), new byte[]{1});
        assertThrows(IllegalArgumentException.class, () -> FileProvider.getUriForFile(context, AUTHORITY, file));
    }
}
