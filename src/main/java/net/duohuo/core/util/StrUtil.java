/*
 * String helpers: camel case to underscore form, joining with a separator, and hex MD5 digests.
 */
package net.duohuo.core.util;

import java.security.MessageDigest;

public class StrUtil {

    /**
     * "accessToken" gives "access_token": each upper-case letter becomes '_' and its lower case.
     */
    public static String camel2Underline(String name) {
        StringBuilder sb = new StringBuilder();
        for (char c : name.toCharArray()) {
            // Only the letter itself changes, so a leading capital gives a leading underscore:
            // "Token" becomes "_token".
            if (Character.isUpperCase(c)) {
                sb.append('_').append(Character.toLowerCase(c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public static String join(String[] parts, String separator) {
        StringBuilder sb = new StringBuilder();
        // A null array gives the empty string, and null elements are appended as "null".
        for (int i = 0; parts != null && i < parts.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(parts[i]);
        }
        return sb.toString();
    }

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 and padding to two digits makes each byte exactly two hex
                // characters, so the result is always 32 characters.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // Every Java platform must provide MD5 and UTF-8, so this path is only reached on an
            // unusual runtime, and the error is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
