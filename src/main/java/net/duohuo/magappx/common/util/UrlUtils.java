package net.duohuo.magappx.common.util;

/**
 * Joins a query parameter onto an address, with "?" when it has no query yet and "&" otherwise.
 */
public class UrlUtils {

    public static String addGetUrlParameter(String url, String param) {
        if (url == null) {
            url = "";
        }
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
