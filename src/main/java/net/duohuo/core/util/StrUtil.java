/*
 * String helpers with no shared state: an MD5 hex digest, joining with a separator, and camelCase
 * to underscore form.
 */
package net.duohuo.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StrUtil {

    //32 位小写 md5
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking turns a signed byte such as -1 into 255, printed as "ff"; the 16 bytes
                // give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String join(String[] parts, String separator) {
        StringBuilder joined = new StringBuilder();
        for (int i = 0; i < parts.length; i++) {
            // The separator goes only between parts: {"a","b"} with "," gives "a,b", and an empty
            // array gives "".
            if (i > 0) joined.append(separator);
            joined.append(parts[i]);
        }
        return joined.toString();
    }

    //circleId -> circle_id
    public static String camel2Underline(String name) {
        StringBuilder underline = new StringBuilder();
        for (char c : name.toCharArray()) {
            if (Character.isUpperCase(c)) {
                // A leading capital gets an underscore too: "Name" becomes "_name".
                underline.append('_').append(Character.toLowerCase(c));
            } else {
                underline.append(c);
            }
        }
        return underline.toString();
    }
}
