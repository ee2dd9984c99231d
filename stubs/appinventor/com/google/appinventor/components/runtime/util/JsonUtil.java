// Stand-in for the App Inventor runtime: only the members this app calls.
package com.google.appinventor.components.runtime.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

public final class JsonUtil {
    private JsonUtil() {
    }

    // JSON text -> App Inventor value: objects become lists of [key, value] pairs, arrays lists, null the text "null".
    public static Object getObjectFromJson(String json) throws JSONException {
        if (json == null || json.trim().isEmpty()) {
            return "";
        }
        return convert(new JSONTokener(json).nextValue());
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            YailList pairs = new YailList();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                YailList pair = new YailList();
                pair.add(key);
                pair.add(convert(object.get(key)));
                pairs.add(pair);
            }
            return pairs;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            YailList items = new YailList();
            for (int i = 0; i < array.length(); i++) {
                items.add(convert(array.get(i)));
            }
            return items;
        }
        if (value == JSONObject.NULL) {
            return "null";
        }
        return value;
    }
}
