/*
 * Reads image metadata from a file path or packaged asset and returns it as a value built from
 * JSON. Get resolves the path with completeFileName, copies an asset to external storage when not
 * in REPL mode, then nests each directory's tag descriptions under that directory's name. Failures
 * come back as the exception message instead of being thrown.
 */
package com.cyreza;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.drew.imaging.ImageMetadataReader;
import com.drew.metadata.Directory;
import com.drew.metadata.Metadata;
import com.drew.metadata.Tag;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.appinventor.components.runtime.util.JsonUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class TaifunMetadata extends AndroidNonvisibleComponent implements Component {
    public final static int VERSION = 1;

    private static final String TAG = "TaifunMetadata";
    private final Activity activity;
    private ComponentContainer container;
    private Context context;
    /**
     * Set in the constructor when the form is a ReplForm; assets are then read from a folder on
     * external storage instead of through the form's AssetManager.
     */
    private boolean isReplMode = false;

    public TaifunMetadata(ComponentContainer container) {
        super(container.$form());

        this.container = container;
        this.context = container.$context();
        this.activity = container.$context();

        Log.d(TAG, "TaifunMetadata Created");

        if (form instanceof ReplForm) {
            this.isReplMode = true;
        }
    }

    /**
     * Wraps JSONException as IllegalArgumentException so Get can catch one unchecked type and
     * return its message.
     */
    static Object fromJsonText(String jsonText) {
        try {
            return JsonUtil.getObjectFromJson(jsonText);
        } catch (JSONException e) {
            throw new IllegalArgumentException("jsonText is not a legal JSON value");
        }
    }

    private String completeFileName(String path) {
        File root = Environment.getExternalStorageDirectory();
        String tempPath;

        if (path.startsWith("file:///")) {
            tempPath = path.substring(7);
        } else {
            if (path.startsWith("//")) { //Assets
                tempPath = path.substring(2);
                if (isReplMode) {
                    tempPath = Environment.getExternalStorageDirectory().getPath() + "/AppInventor/assets/" + tempPath;
                }
            } else {
                if (path.startsWith("/")) {
                    // A path already starting with the storage root is kept as is, so the root is
                    // not doubled; "/DCIM/a.jpg" gets the root prepended.
                    if (!path.startsWith(root.toString())) {
                        tempPath = root + path;
                    } else {
                        tempPath = path;
                    }
                } else {
                    tempPath = root + File.separator + path;
                }
            }
        }

        Log.d(TAG, "completeFileName= " + tempPath);

        return tempPath;
    }

    public Object Get(String path) {
        Log.d(TAG, "Get: " + path);

        JSONObject jsonMetadata = new JSONObject();

        File tempFile = null;

        String completePath = completeFileName(path);

        // The reader takes a File, so outside REPL mode an asset is copied to the storage root
        // under its own name, overwriting any file already there.
        if (path.startsWith("//") && !isReplMode) {
            String tempString = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + path.substring(2);

            Log.d(TAG, "copy temp file");

            // Here completePath is the bare asset name, since completeFileName adds a folder only
            // in REPL mode.
            try (InputStream in = form.getAssets().open(completePath);
                 OutputStream out = new FileOutputStream(tempString)) {

                byte[] buffer = new byte[1024];
                int read;

                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }

                out.flush();

                tempFile = new File(tempString);

            } catch (Exception e) {
                e.printStackTrace();
                Log.e(TAG, String.valueOf(e));
                return e.getMessage();
            }
        } else {
            tempFile = new File(completePath);
        }

        try {
            Metadata metadata = ImageMetadataReader.readMetadata(tempFile);

            // JSONObject.put replaces existing keys, so a later directory or tag with the same
            // name overwrites the earlier one.
            for (Directory directory : metadata.getDirectories()) {
                JSONObject subJson = new JSONObject();
                String name = directory.getName();
                for (Tag tag : directory.getTags()) {
                    subJson.put(tag.getTagName(), tag.getDescription());
                }

                jsonMetadata.put(name, subJson);
            }

            // Same condition that created the copy, so only the temporary asset file is removed.
            if (path.startsWith("//") && !isReplMode) {
                Log.d(TAG, "delete temp file");

                tempFile.delete();
            }

            try {
                // Round-trips through text so JsonUtil converts the JSONObject into the value
                // handed back to the caller.
                return fromJsonText(jsonMetadata.toString());
            } catch (IllegalArgumentException ex) {
                Log.e(TAG, ex.getMessage());
                return ex.getMessage();
            }

        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, String.valueOf(e));
            return e.getMessage();
        }
    }
}
