/*
 * Null-tolerant emptiness checks: null counts as both empty and blank.
 */
package lib.base.common.util;

public class StringUtils {

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /**
     * Empty, or nothing but whitespace.
     */
    public static boolean isBlank(CharSequence s) {
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                // Character.isWhitespace excludes non-breaking spaces, so a string made only of
                // those is not blank.
                if (!Character.isWhitespace(s.charAt(i))) {
                    return false;
                }
            }
        }
        return true;
    }
}
