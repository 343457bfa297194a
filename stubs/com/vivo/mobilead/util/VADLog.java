// Stand-in for vivo's ad SDK logger: writes to android.util.Log while VOpenLog has the log on.
package com.vivo.mobilead.util;

import android.util.Log;

public class VADLog {
    public static void i(String tag, String msg) {
        if (VOpenLog.enabled) {
            Log.i(tag, msg);
        }
    }
}
