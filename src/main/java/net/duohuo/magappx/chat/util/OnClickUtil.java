package net.duohuo.magappx.chat.util;

/**
 * Guards a click handler against a second tap coming right after the first.
 */
public class OnClickUtil {

    private static long lastClickTime;

    // true when the last click was less than half a second ago
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        boolean fast = time - lastClickTime < 500;
        lastClickTime = time;
        return fast;
    }
}
