/*
 * Reads and writes int values in the private "zqds" preferences file through the static
 * application context. It therefore works only after MyApplication.onCreate has run.
 */
package com.galranix.android.zhuoqiuqiu.shell.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.galranix.android.zhuoqiuqiu.shell.MyApplication;

public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return MyApplication.getContext().getSharedPreferences("zqds", Context.MODE_PRIVATE);
    }

    public int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public void save(String key, int value) {
        // apply updates the in-memory values at once and writes to disk later, so a getInt
        // straight after sees the new value.
        sp().edit().putInt(key, value).apply();
    }
}
