// Stand-in for the common library's logger: formats and writes to the Android log.
package com.vellatia.commonlibrary.util.log;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String format, Object... args) {
        Log.e("Logger", args.length == 0 ? format : String.format(format, args));
    }
}
