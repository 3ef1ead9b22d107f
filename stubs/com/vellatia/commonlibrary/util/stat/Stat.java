// Stand-in for the statistics service (not rebuilt): commit() logs the event with its values.
package com.vellatia.commonlibrary.util.stat;

import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Stat {

    private final String action;

    private final Map<String, String> values = new LinkedHashMap<>();

    private Stat(String action) {
        this.action = action;
    }

    public static Stat action(String action) {
        return new Stat(action);
    }

    public Stat put(String key, String value) {
        values.put(key, value);
        return this;
    }

    public void commit() {
        Log.i("Stat", action + " " + values);
    }
}
