package rating;

/**
 * 调试开关，由 RatingManager.setDebug 设置。
 */
public class DebugFlags {
    /**
     * Process-wide static flag. The last call to RatingManager.setDebug wins.
     */
    public static boolean enabled;

}
