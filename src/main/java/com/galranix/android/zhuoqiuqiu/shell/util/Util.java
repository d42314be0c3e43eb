package com.galranix.android.zhuoqiuqiu.shell.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class Util {
    /** Clips the view to a rectangle with corners of the given radius in pixels. */
    public static void setImageRound(View view, final float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        view.setClipToOutline(true);
    }
}
