// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
    private static final String TAG = "RetValManager";

    private RetValManager() {
    }

    // No companion (REPL) here to send the error to: it goes to the log.
    public static void sendError(String error) {
        Log.e(TAG, String.valueOf(error));
    }
}
