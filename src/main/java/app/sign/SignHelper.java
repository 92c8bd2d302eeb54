package app.sign;

import app.settings.Logger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public class SignHelper {
    public static String md5Hex(String creStr, String charset) {
        String reStr = null;
        try {
            reStr = new String(creStr);
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // A null or empty charset falls back to the platform default encoding for the bytes.
            if (null == charset || "".equals(charset)) {
                reStr = toHex(md5.digest(reStr.getBytes()));
            } else {
                reStr = toHex(md5.digest(reStr.getBytes(charset)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return reStr;
    }

    public static String toHex(byte[] bytes) {
        StringBuffer sBuffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            sBuffer.append(byteToHex(bytes[i]));
        }
        return sBuffer.toString();
    }

    public static String byteToHex(byte b) {
        int n = b;
        // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example -1 becomes
        // 255, giving d1 = 15 and d2 = 15, hence "ff", while 10 gives "0a".
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return HEX_DIGITS[d1] + HEX_DIGITS[d2];
    }

    public static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String sign(String appSecret, Map<String, Object> params) {
        Logger.log("SignHelp", "params 排序前:\n" + params);
        Map<String, Object> param = SignHelper.sortParams(params);
        Logger.log("SignHelp", "params 排序后:\n" + param);
        Iterator<String> iterator = param.keySet().iterator();
        StringBuffer sb = new StringBuffer();
        while (iterator.hasNext()) {
            String key = iterator.next();
            Object value = param.get(key);
            // Null and empty-string values and the sign key itself are dropped, so {b=2, a=1,
            // sign=x, c=""} yields "a=1&b=2&" before the secret.
            if ((value != null) && (!"".equals(value)) && !"sign".equals(key)) {
                sb.append(key).append("=").append(value).append("&");
            }
        }
        sb.append("secret=").append(appSecret);
        // 日志中隐藏 secret
        Logger.log("SignHelp", "append 完后:\n" + sb.substring(0, sb.lastIndexOf("secret=")) + "secret=***");
        String signNoup = SignHelper.md5Hex(sb.toString(), "UTF-8");
        Logger.log("SignHelp", "signNoup :\n" + signNoup);
        Logger.log("SignHelp", "sign :\n" + signNoup.toUpperCase());
        // The returned digest is lowercase; the uppercase form is only logged.
        return signNoup;
    }

    /**
     * 将 key 三等分，并在各段之间插入 UUID 随机片段；
     * 返回混合后的字串及各段长度描述（以 "_" 分隔）
     */
    public static List<String> obfuscate(String apikey) {
        List<String> res = new ArrayList<String>();
        // Keys shorter than three characters yield two empty strings, keeping the list size at
        // two.
        if (apikey.length() < 3) {
            res.add("");
            res.add("");
            return res;
        }
        // With length 10 the cut is 10/3 = 3, giving segments of 3, 3 and 4 characters, the last
        // third absorbing the remainder.
        String key_00 = apikey.substring(0, apikey.length() / 3);
        String key_01 = apikey.substring(apikey.length() / 3, 2 * (apikey.length() / 3));
        String key_02 = apikey.substring(2 * (apikey.length() / 3));
        UUID uuid = UUID.randomUUID();
        String[] rs = uuid.toString().split("-");
        // UUID text has groups of 8, 4 and 4 hex characters, so both inserts are 8 long and desc
        // for a length-10 key reads "3_8_3_8_4".
        String key_03 = rs[0];
        String key_05 = rs[1] + rs[2];

        String key = key_00 + key_03 + key_01 + key_05 + key_02;
        String desc = key_00.length() + "_" + key_03.length() + "_" + key_01.length() + "_" + key_05.length() + "_" + key_02.length();
        res.add(key);
        res.add(desc);
        return res;
    }


    public static class KeyComparator implements Comparator<String> {
        @Override
        public int compare(String lhs, String rhs) {
            return lhs.compareTo(rhs);
        }
    }

    public static Map<String, Object> sortParams(Map<String, Object> params) {
        // Null or empty input gives an empty sorted map.
        Map<String, Object> stringParams = new TreeMap<String, Object>(new KeyComparator());
        if (null != params && !params.isEmpty()) {
            stringParams.putAll(params);
        }
        return stringParams;
    }
}
