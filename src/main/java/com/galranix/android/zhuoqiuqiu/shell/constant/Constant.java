/*
 * Holds the asset URLs of the privacy and terms pages that WebViewActivity loads.
 */
package com.galranix.android.zhuoqiuqiu.shell.constant;

public class Constant {
    // Local pages shipped in assets.
    public static final String privacyUrl = "file:///android_asset/privacy.html";
    public static final String serviceUrl = "file:///android_asset/service.html";
}
