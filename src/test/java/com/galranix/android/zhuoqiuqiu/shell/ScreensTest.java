/*
 * Opens the main screen and the screens it leads to under Robolectric, then checks what they show
 * and start. Tab taps must switch the pager and the status bar, and a drag must not change the
 * page. The Mine rows, home rows, shortcuts, banner and star list must each start the right
 * activity with the right extras. Started intents are read through SplashActivityTest's started
 * helper, and policy pages through its assertPolicyPage.
 */
package com.galranix.android.zhuoqiuqiu.shell;

import static com.galranix.android.zhuoqiuqiu.shell.SplashActivityTest.assertPolicyPage;
import static com.galranix.android.zhuoqiuqiu.shell.SplashActivityTest.started;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.activity.*;
import com.galranix.android.zhuoqiuqiu.shell.constant.Constant;
import com.galranix.android.zhuoqiuqiu.shell.model.IntroduceModel;
import com.galranix.android.zhuoqiuqiu.shell.model.StarModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** The main screen's tabs and the screens that they open. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class ScreensTest {
    /**
     * Sets the class on the caller's intent, so tests pass a bare Intent that holds only extras.
     * setup runs the activity through create, start and resume, and idling the main looper then
     * runs any work it posted.
     */
    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Checks a list's rows against the titles and texts, and returns it. */
    private static RecyclerView assertRows(Activity root, String[] titles, List<String> texts) {
        RecyclerView recycler = root.findViewById(R.id.recycler);
        // Comparing counts first keeps an extra row from passing unnoticed; too few rows fails
        // here too.
        assertEquals(titles.length, recycler.getAdapter().getItemCount());
        for (int i = 0; i < titles.length; i++) {
            // findViewByPosition gives null for a row that is not laid out, so this relies on the
            // 1000dp-tall screen configured on the class fitting every row.
            View row = recycler.getLayoutManager().findViewByPosition(i);
            assertEquals(titles[i], text(row, R.id.item_title));
            assertEquals(texts.get(i), text(row, R.id.item_content));
        }
        return recycler;
    }

    private static void tab(MainActivity main, int id, int page) {
        main.findViewById(id).performClick();
        // The page index is zero-based, so rb_2 maps to page 1; the click must switch the page
        // synchronously.
        assertEquals(page, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void tabsSwitchPagesAndStatusBar() {
        MainActivity main = open(MainActivity.class, new Intent());
        tab(main, R.id.rb_2, 1);
        tab(main, R.id.rb_3, 2);
        ViewGroup pager = main.findViewById(R.id.view_pager);
        // Only pages the pager has created are children here. Each one must either hide its back
        // area or not have one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View back = pager.getChildAt(i).findViewById(R.id.back_layout);
            assertTrue(back == null || back.getVisibility() == View.GONE);
        }
        tab(main, R.id.rb_4, 3);
        // The fourth tab turns the status bar transparent, and going back to the first tab must
        // restore a colour.
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
        tab(main, R.id.rb_1, 0);
        assertNotEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
    }

    @Test
    public void swipeDoesNotChangePage() {
        ViewPager pager = open(MainActivity.class, new Intent()).findViewById(R.id.view_pager);
        long t = SystemClock.uptimeMillis();
        int y = pager.getHeight() / 2;
        // Sends eleven events 10 ms apart: a DOWN at the right edge, nine MOVEs each 25 px further
        // left, and an UP 250 px left of the start. This is a leftward drag, as a swipe to the
        // next page would be.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, pager.getWidth() - i * 25, y, 0));
        }
        ShadowLooper.idleMainLooper();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void mineRowsOpenPolicyPages() {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.mine_privacy).performClick();
        // started reads the main activity's queue because a fragment's startActivity goes through
        // its host activity.
        assertPolicyPage(main, Constant.privacyUrl, 0);
        main.findViewById(R.id.mine_terms).performClick();
        assertPolicyPage(main, Constant.serviceUrl, 1);
    }

    @Test
    public void homeListsIntroductionAndOpensScreens() {
        MainActivity main = open(MainActivity.class, new Intent());
        List<String> texts = IntroduceModel.getIntroduceInfoList();
        // Tapping row 1 must open DetailActivity with the second title and the second text, which
        // checks that titles and texts stay aligned by position.
        assertRows(main, new String[]{"斯诺克简介", "历史", "比赛规则", "运动特点"}, texts)
                .getLayoutManager().findViewByPosition(1).performClick();
        Intent row = started(main, DetailActivity.class);
        assertEquals("历史", row.getStringExtra("title"));
        assertEquals(texts.get(1), row.getStringExtra("content"));
        main.findViewById(R.id.ll_rule).performClick();
        // The rules shortcut opens the first introduction text under its own title rather than the
        // row's.
        Intent rule = started(main, DetailActivity.class);
        assertEquals("斯诺克规则介绍", rule.getStringExtra("title"));
        assertEquals(texts.get(0), rule.getStringExtra("content"));
        main.findViewById(R.id.ll_match).performClick();
        // For these two shortcuts only the class of the started activity is checked.
        started(main, MatchActivity.class);
        main.findViewById(R.id.ll_star).performClick();
        started(main, StarActivity.class);
    }

    @Test
    public void bannerPageOpensItsStar() {
        MainActivity main = open(MainActivity.class, new Intent());
        // Child 0 is the pager that Banner adds in its constructor, ahead of any indicator.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(5, banner.getAdapter().getCount());
        banner.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        for (int i = 0; i < banner.getChildCount(); i++) {
            // setCurrentItem(2, false) scrolls at once, so the page whose left edge equals scrollX
            // is the one on screen. Clicking only that page must open the third star of the list,
            // the same name found at index 2 in starListOpensTappedStar.
            if (banner.getChildAt(i).getLeft() == banner.getScrollX()) {
                banner.getChildAt(i).performClick();
            }
        }
        StarModel star = (StarModel) started(main, StarDetailActivity.class).getSerializableExtra("starData");
        assertEquals("约翰·希金斯", star.getName());
    }

    @Test
    public void detailShowsExtrasAndBlankContent() {
        DetailActivity detail = open(DetailActivity.class, new Intent().putExtra("title", "历史").putExtra("content", "1875年"));
        assertEquals("历史", text(detail.getWindow().getDecorView(), R.id.app_title_bar));
        assertEquals("1875年", text(detail.getWindow().getDecorView(), R.id.detail_content));
        detail = open(DetailActivity.class, new Intent().putExtra("title", "历史").putExtra("content", ""));
        // An empty content extra must show as empty text.
        assertEquals("", text(detail.getWindow().getDecorView(), R.id.detail_content));
    }

    @Test
    public void starListOpensTappedStar() {
        StarActivity stars = open(StarActivity.class, new Intent());
        assertEquals(View.VISIBLE, stars.findViewById(R.id.back_layout).getVisibility());
        RecyclerView recycler = stars.findViewById(R.id.recycler);
        String[] names = {"罗尼·奥沙利文", "斯蒂芬·亨得利", "约翰·希金斯", "马克·塞尔比", "丁俊晖"};
        // getChildCount counts only rows that are laid out, so all five must fit the tall test
        // screen, in the order of the JSON asset.
        assertEquals(5, recycler.getChildCount());
        for (int i = 0; i < 5; i++) {
            assertEquals(names[i], text(recycler.getChildAt(i), R.id.item_title));
        }
        recycler.getChildAt(1).performClick();
        // The extra carries the whole StarModel, so its name identifies which row was tapped.
        assertEquals(names[1], ((StarModel) started(stars, StarDetailActivity.class).getSerializableExtra("starData")).getName());
    }

    @Test
    public void starDetailShowsStar() {
        // Reads from the same JSON asset as the app, so the expected texts follow that file; index
        // 4 is the fifth star.
        StarModel star = StarModel.getStarList().get(4);
        View screen = open(StarDetailActivity.class, new Intent().putExtra("starData", star)).getWindow().getDecorView();
        assertEquals(star.getName(), text(screen, R.id.app_title_bar));
        assertEquals(star.getExperience(), text(screen, R.id.detail_content));
        View picture = screen.findViewById(R.id.detail_img);
        // Requires the picture to be visible, laid out with a width, and given a background, not
        // merely present in the layout.
        assertTrue(picture.isShown() && picture.getWidth() > 0 && picture.getBackground() != null);
    }

    @Test
    public void matchScreenListsMatchTexts() {
        MatchActivity match = open(MatchActivity.class, new Intent());
        assertRows(match, new String[]{"赛事介绍", "赛事等级", "主要赛事"}, IntroduceModel.getMatchInfoList());
        assertTrue(match.findViewById(R.id.back_layout).isShown());
        match.findViewById(R.id.back_layout).performClick();
        // The back area calls finish, which isFinishing reports at once.
        assertTrue(match.isFinishing());
    }
}
