package util;

import app.util.NumberParser;

public class ParseUtil {

    /**
     * 0 for null, empty or unparseable text.
     */
    public static float parseFloat(String val) {
        return NumberParser.parseFloat(val);
    }

    /**
     * "" for null, so text fields never hold null.
     */
    public static String parseString(String val) {
        return val == null ? "" : val;
    }
}
