/*
 * Static helpers for the permission classes. One checks reflected types for type variables and
 * wildcards. One maps permission names to Chinese group labels for user messages. One checks that
 * API declarations are standalone interfaces. ApiFactory.create calls checkApiInterface before
 * building a proxy, and the default denial toast in PermissionCallback uses getPermissionText.
 */
package permission;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /**
     * Walks the type recursively. A plain class counts as resolved, and a parameterized type is
     * unresolved if any of its arguments is. A generic array follows its component type, and a
     * type variable or wildcard is unresolved. For example, List<String> gives false, while
     * List<T> and List<? extends Number> give true.
     */
    public static boolean hasUnresolvedType(@Nullable Type type) {
        if (type instanceof Class<?>) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) type).getActualTypeArguments();
            for (Type arg : args) {
                if (hasUnresolvedType(arg)) return true;
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvedType(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (type instanceof WildcardType) {
            return true;
        }
        // Null and any other Type implementation reach this point and throw instead of returning.
        String className = type == null ? "null" : type.getClass().getName();
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or "
                + "GenericArrayType, but <" + type + "> is of type " + className);
    }


    // Joins the display names of the given permissions' groups, without duplicates.
    public static String getPermissionText(List<String> deniedPermissions) {
        List<String> texts = new ArrayList<>();
        for (String permission : deniedPermissions) {
            String text = null;
            // A permission not listed here leaves text null and is skipped, so input made only of
            // such permissions returns an empty string.
            switch (permission) {
                case "android.permission.BODY_SENSORS":
                    text = "身体传感器";
                    break;
                case "android.permission.READ_CALENDAR":
                case "android.permission.WRITE_CALENDAR":
                    text = "日历";
                    break;
                case "android.permission.READ_CALL_LOG":
                case "android.permission.WRITE_CALL_LOG":
                case "android.permission.PROCESS_OUTGOING_CALLS":
                    // From Android 10 (Q) the call-log permissions get their own label. Below Q
                    // they share the phone label, and the duplicate check merges the two.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        text = "通话记录";
                    }else{
                        text = "电话";
                    }
                    break;
                case "android.permission.CAMERA":
                    text = "相机";
                    break;
                case "android.permission.GET_ACCOUNTS":
                case "android.permission.READ_CONTACTS":
                case "android.permission.WRITE_CONTACTS":
                    text = "通讯录";
                    break;
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_FINE_LOCATION":
                    // The background-location label is used only when neither foreground location
                    // permission is in the list. [ACCESS_BACKGROUND_LOCATION] alone gives 后台定位.
                    // Adding ACCESS_FINE_LOCATION makes both entries give 定位, which is then kept
                    // once.
                    boolean backend = !deniedPermissions.contains("android.permission.ACCESS_FINE_LOCATION")
                            && !deniedPermissions.contains("android.permission.ACCESS_COARSE_LOCATION");
                    if (backend) {
                        text = "后台定位";
                    }else {
                        text = "定位";
                    }
                    break;
                case "android.permission.READ_PHONE_NUMBERS":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.CALL_PHONE":
                case "android.permission.USE_SIP":
                case "android.permission.ANSWER_PHONE_CALLS":
                case "com.android.voicemail.permission.ADD_VOICEMAIL":
                    text = "电话";
                    break;
                case "android.permission.RECORD_AUDIO":
                    text = "麦克风";
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    text = "存储";
                    break;
                case "android.permission.NOTIFICATION_SERVICE":
                    text = "通知栏";
                    break;
                case "android.permission.REQUEST_INSTALL_PACKAGES":
                    text = "安装应用";
                    break;
                case "android.permission.PACKAGE_USAGE_STATS":
                    text = "查看使用情况";
                    break;
                case "android.permission.SYSTEM_ALERT_WINDOW":
                    text = "悬浮窗";
                    break;
                case "android.permission.WRITE_SETTINGS":
                    text = "系统设置";
                    break;
                case "android.permission.SEND_SMS":
                case "android.permission.READ_SMS":
                case "android.permission.RECEIVE_SMS":
                case "android.permission.RECEIVE_MMS":
                case "android.permission.RECEIVE_WAP_PUSH":
                    text = "短信";
                    break;
                case "android.permission.ACTIVITY_RECOGNITION":
                    text = "健身运动";
                    break;
                case "android.permission.BLUETOOTH_ADVERTISE":
                case "android.permission.BLUETOOTH_CONNECT":
                case "android.permission.BLUETOOTH_SCAN":
                    // Below Android 12 (S) the Bluetooth permissions get no label and are left
                    // out.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        text = "蓝牙";
                    }
                    break;
            }

            // Keeps labels in first-seen order and drops repeats; [CAMERA, READ_CONTACTS,
            // WRITE_CONTACTS] yields two labels.
            if (text != null && !texts.contains(text)) texts.add(text);
        }
        // Joins labels with the Chinese enumeration comma; the example above gives 相机、通讯录.
        return !texts.isEmpty() ? TextUtils.join("、", texts) : "";
    }



    /**
     * Throws for any class that is not an interface. getInterfaces returns only directly declared
     * superinterfaces, so any parent interface is enough to throw.
     */
    public static <T> void checkApiInterface(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Prevent API interfaces from extending other interfaces.
        if (service.getInterfaces().length > 0) {
            throw new IllegalArgumentException("API interfaces must not extend other interfaces.");
        }
    }
}
