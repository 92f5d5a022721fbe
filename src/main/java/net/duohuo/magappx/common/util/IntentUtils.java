/*
 * Each code is distinct, from 8001 to 8006, so onActivityResult can tell which started screen
 * answered; a new code needs an unused value.
 */
package net.duohuo.magappx.common.util;

/**
 * Request codes of screens started for a result.
 */
public class IntentUtils {

    public static final int code_image_zoom = 8001;
    public static final int code_bg_came = 8002;
    public static final int code_bg_pick = 8003;
    public static final int code_start_simple_edit = 8004;
    public static final int code_start_userinfo = 8005;
    public static final int code_magwallet_verify_phonecode = 8006;
}
