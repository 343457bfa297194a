// Stand-in for vivo's ad SDK log switch: VADLog writes only while it is on.
package com.vivo.mobilead.util;

public class VOpenLog {
    static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }
}
