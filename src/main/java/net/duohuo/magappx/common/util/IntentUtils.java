package net.duohuo.magappx.common.util;

/**
 * Request codes that screens pass to startActivityForResult and check in onActivityResult.
 */
public class IntentUtils {
    public static final int code_image_zoom = 4099;
    public static final int code_start_userinfo = 4100;
    public static final int code_video_edit = 4101;
}
