/*
 * Turns an HTML fragment into a whole page sized to the device width.
 */
package lib.app.base.common.util;

public class HtmlUtils {

    /**
     * Puts an HTML fragment into a page that fits the screen width: images and tables are scaled
     * down to it.
     */
    public static String wrap(String html) {
        // The viewport fixes the scale at 1 and blocks zooming, and break-word wraps long unbroken
        // text instead of widening the page.
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}table{max-width:100%;}body{word-wrap:break-word;}</style>"
                + "</head><body>" + html + "</body></html>";
    }
}
