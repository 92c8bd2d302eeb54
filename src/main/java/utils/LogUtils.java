/*
 * Logs long text at debug level by cutting it into 2000-character pieces, each logged in order
 * under the same tag.
 */
package utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志记录工具类（使用android.util.Log记录日志）
 */
public class LogUtils {

    /**
     * 记录日志：过长的信息分段输出
     */
    public static void logLong(String TAG, String msg) {
        String[] str = splitLongText(msg);
        for (String item : str) {
            Log.d(TAG, item);
        }
    }

    private static final int PART_LENGTH = 2000;

    /**
     * 拆分超长文本成组数据
     */
    public static String[] splitLongText(String text) {

        // Null, empty or short text comes back as a one-element array holding the text as given.
        if (TextUtils.isEmpty(text) || text.length() <= PART_LENGTH) {
            return new String[]{text};
        }

        // Rounds up: 4500 characters gives 2 plus 1, so 3 parts.
        int partCount = text.length() / PART_LENGTH + (text.length() % PART_LENGTH > 0 ? 1 : 0);
        String[] parts = new String[partCount];

        // Every part except the last has exactly PART_LENGTH characters, e.g. 0 to 2000 and 2000
        // to 4000.
        for (int i = 0; i < partCount - 1; i++) {
            parts[i] = text.substring(i * PART_LENGTH, (i + 1) * PART_LENGTH);
        }

        // The last part takes whatever remains, which is 500 characters in the 4500 example.
        parts[partCount - 1] = text.substring((partCount - 1) * PART_LENGTH);
        return parts;
    }
}
