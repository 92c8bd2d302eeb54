// Stand-in for the CLS SDK's LogItem: one log entry's key/value fields.
package com.tencentcloudapi.cls.android.producer.common;

import java.util.LinkedHashMap;
import java.util.Map;

public class LogItem {
    public final Map<String, String> contents = new LinkedHashMap<>();

    public void PushBack(String key, String value) {
        contents.put(key, value);
    }
}
