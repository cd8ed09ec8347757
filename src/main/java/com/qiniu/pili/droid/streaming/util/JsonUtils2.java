/*
 * Puts a key/value pair into a JSONObject and logs any JSONException instead of throwing it, so
 * callers never handle the checked exception.
 */
package com.qiniu.pili.droid.streaming.util;

import com.qiniu.pili.droid.streaming.common.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils2 {

    public static void safePut(JSONObject message, String key, Object value) {
        try {
            message.put(key, value);
        } catch (JSONException e) {
            Logger.DEFAULT.e("JsonUtils", "jsonPut error: " + e.getMessage());
        }
    }
}
