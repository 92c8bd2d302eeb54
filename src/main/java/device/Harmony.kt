package device

/** Whether the phone runs HarmonyOS (Huawei's BuildEx names its OS brand); web pages are told "harmony" then. */
fun isHarmony(): Boolean = try {
    val buildEx = Class.forName("com.huawei.system.BuildEx")
    "harmony".equals(buildEx.getMethod("getOsBrand").invoke(buildEx) as? String, ignoreCase = true)
} catch (e: Throwable) {
    false
}
