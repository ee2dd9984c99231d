/*
 * Sends a form-encoded POST to the configured URL on a new background thread and reports the
 * outcome through MySQL_Listener on the activity's UI thread. PostText does the network work, and
 * Read turns a response stream into a UTF-8 string. Success and Failed post back to the UI thread,
 * with Success picking a callback from the MySQL_Data flags. Each call starts its own thread, so
 * concurrent posts can report in any order.
 */
package yt.DeepHost.MySQL_Database.libs;

import android.app.Activity;

import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import yt.DeepHost.MySQL_Database.listener.MySQL_Listener;

public class MyWeb {

    /**
     * In milliseconds, used for both the connect and the read timeout: 30 seconds each.
     */
    private static final int TIMEOUT = 30000;

    private final Activity activity;

    private final MySQL_Data data;

    private final MySQL_Listener listener;

    public MyWeb(Activity activity, ComponentContainer container, MySQL_Data data, MySQL_Listener listener) {

        this.activity = activity;

        this.data = data;

        this.listener = listener;

    }

    /**
     * Returns at once; the result arrives later through the listener. The text is sent unchanged
     * as the body, so it must already be URL-encoded form data.
     */
    public void PostText(final String text) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                HttpURLConnection connection = null;

                try {

                    connection = (HttpURLConnection) new URL(data.url).openConnection();

                    connection.setRequestMethod("POST");
                    connection.setConnectTimeout(TIMEOUT);
                    connection.setReadTimeout(TIMEOUT);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                    byte[] body = text.getBytes(StandardCharsets.UTF_8);

                    // The length is the UTF-8 byte count, not the character count ("é" counts as
                    // 2). Fixing it lets the body stream without being buffered first.
                    connection.setFixedLengthStreamingMode(body.length);

                    try (OutputStream out = connection.getOutputStream()) {

                        out.write(body);

                    }

                    int code = connection.getResponseCode();

                    // Only 2xx codes count as success.
                    if (code >= 200 && code < 300) {

                        Success(Read(connection.getInputStream()));

                    } else {

                        String error = Read(connection.getErrorStream());

                        // If the server sent no error body, the message is built from the status
                        // instead, for example "500 Internal Server Error".
                        if (error.isEmpty()) error = code + " " + connection.getResponseMessage();

                        Failed(error);

                    }

                } catch (IOException e) {

                    // Some IOExceptions carry no message, so toString, which names the exception
                    // class, is the fallback.
                    Failed(e.getMessage() != null ? e.getMessage() : e.toString());

                } finally {

                    // Runs after success, an HTTP error or an exception alike, releasing the
                    // connection.
                    if (connection != null) connection.disconnect();

                }

            }
        }).start();

    }

    private void Success(final String response) {

        // Views may only be touched on the UI thread, so the callback is posted there rather than
        // run on the network thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (data.get_all_rows) {

                    listener.GotALLRows(response);

                } else if (data.get_all_columns) {

                    listener.GotAllColumns(response);

                } else if (data.get_columns) {

                    listener.GotColumns(response);

                } else if (data.get_run_query) {

                    listener.GotRunQuery(response);

                } else {

                    listener.OnSuccess(response);

                }

            }
        });

    }

    private void Failed(final String error) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                listener.OnFailed(error);

                // OnFailed fires first in every failure; the alert is an extra step shown only
                // when show_alert is set.
                if (data.show_alert) listener.Show_Error("MySQL Error", error);

            }
        });

    }

    private static String Read(InputStream in) throws IOException {

        // getErrorStream can return null when there is no body to read, so null reads as an empty
        // string, which PostText then replaces with the status line.
        if (in == null) return "";

        // try-with-resources closes the stream. The whole body is held in memory and read 8 KB at
        // a time.
        try (InputStream input = in) {

            ByteArrayOutputStream out = new ByteArrayOutputStream();

            byte[] buffer = new byte[8192];

            int n;

            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);

            // Decoding once, after the whole body is read, avoids splitting a multi-byte UTF-8
            // character across two buffer reads.
            return out.toString("UTF-8");

        }

    }

}
