/*
 * Puts a bitmap into an ImageView from an http(s) URL, a file path or an asset name. An optional
 * loading image is shown first. Remote images are downloaded on a new thread and handed back to
 * the main thread through a Handler. When a load yields nothing, show falls back to the offline
 * image. The weak map of each view's latest address is the only shared state, and it lets a late
 * download for an older address be ignored.
 */
package yt.DeepHost.PhotoView.libary.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

import yt.DeepHost.PhotoView.Layout.isReple;

public class ViewUtil {

    private static final String TAG = "PhotoView";
    // the address each view was last given; a load that comes back for an older one is dropped
    private static final Map<ImageView, String> latest = new WeakHashMap<>();

    /**
     * Records url as the view's latest before any loading starts, so an earlier download that
     * finishes later fails the check on the main thread. A null url is recorded too and takes the
     * local branch, where loadLocal gives null and only the offline image can appear.
     */
    public static void setImageURL(final Context context, final ImageView view, final String url, String loading, final String offline) {
        latest.put(view, url);
        // The loading image stays up if the real image and the offline one both come back null,
        // because show leaves the view untouched on null.
        if (loading != null && !loading.isEmpty()) {
            Bitmap bitmap = loadLocal(context, loading);
            if (bitmap != null) {
                view.setImageBitmap(bitmap);
            }
        }
        if (url != null && (url.toLowerCase().startsWith("http://") || url.toLowerCase().startsWith("https://"))) {
            // Bound to the main looper because the ImageView may only be changed on the UI thread;
            // the worker thread only downloads and decodes.
            final Handler handler = new Handler(Looper.getMainLooper());
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final Bitmap bitmap = loadURL(url);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Example: a view asked for A, then B; when A's bitmap arrives later,
                            // the map holds B, so A is dropped. Two requests for the same address
                            // both pass, since the comparison is by string.
                            if (url.equals(latest.get(view))) {
                                show(context, view, bitmap, offline);
                            }
                        }
                    });
                }
            }).start();
        } else {
            show(context, view, loadLocal(context, url), offline);
        }
    }

    /**
     * Tries the offline image only when bitmap is null; with both null the view keeps what it
     * already showed.
     */
    private static void show(Context context, ImageView view, Bitmap bitmap, String offline) {
        if (bitmap == null && offline != null && !offline.isEmpty()) {
            bitmap = loadLocal(context, offline);
        }
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    /**
     * Blocking download with connect and read timeouts of 15000 ms each. Any exception is logged
     * and turned into null, and decodeStream also gives null for data it cannot decode.
     */
    private static Bitmap loadURL(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            Log.e(TAG, "Cannot load " + url + ": " + e);
            return null;
        } finally {
            // Runs after try-with-resources has closed the stream, whether decoding returned or
            // threw.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    // a file path (absolute or file://) or an asset name
    private static Bitmap loadLocal(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return null;
        }
        if (name.startsWith("file://")) {
            return BitmapFactory.decodeFile(name.substring(7));
        }
        if (name.startsWith("/")) {
            return BitmapFactory.decodeFile(name);
        }
        // With either flag set, relative names are read from external storage instead of the APK
        // assets, and a missing file just yields null from decodeFile.
        if (isReple.isRepl || isReple.appInventor) {
            // the companion keeps the assets in its own folder
            return BitmapFactory.decodeFile(Environment.getExternalStorageDirectory().getPath() + "/AppInventor/assets/" + name);
        }
        // A missing asset makes open throw; that is logged and becomes null, like a failed
        // download.
        try (InputStream in = context.getAssets().open(name)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.e(TAG, "Cannot load " + name + ": " + e);
            return null;
        }
    }
}
