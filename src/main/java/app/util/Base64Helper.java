/*
 * Static wrappers over Android Base64 that decode and encode with NO_WRAP, so encoded text has no
 * line breaks.
 */
package app.util;

import android.util.Base64;

public class Base64Helper {
    public static byte[] decodeBase64(String base64String) {
        return Base64.decode(base64String, Base64.NO_WRAP);
    }

    public static String encodeBase64(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
