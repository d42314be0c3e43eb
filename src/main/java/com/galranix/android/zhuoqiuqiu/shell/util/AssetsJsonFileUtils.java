/*
 * Reads a text file from the app's assets into one string, returning an empty string if opening or
 * reading fails.
 */
package com.galranix.android.zhuoqiuqiu.shell.util;

import android.content.res.AssetManager;

import com.galranix.android.zhuoqiuqiu.shell.MyApplication;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class AssetsJsonFileUtils {
    public static String getJson(String jsonFilePath) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = MyApplication.getContext().getAssets();
            try (BufferedReader br = new BufferedReader(
                    new InputStreamReader(am.open(jsonFilePath)))) {
                String next;
                // readLine drops line terminators, so lines are joined with no separator; JSON
                // parsing does not need them.
                while (null != (next = br.readLine())) {
                    sb.append(next);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return sb.toString();
    }
}
