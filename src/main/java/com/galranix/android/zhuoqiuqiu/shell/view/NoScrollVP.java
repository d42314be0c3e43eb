/*
 * Returning false from both touch methods leaves every touch to the child pages. Taps on page
 * content still work, but drags never reach ViewPager's paging.
 */
package com.galranix.android.zhuoqiuqiu.shell.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/** A ViewPager that ignores swipes: only setCurrentItem changes the page. */
public class NoScrollVP extends ViewPager {
    public NoScrollVP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }
}
