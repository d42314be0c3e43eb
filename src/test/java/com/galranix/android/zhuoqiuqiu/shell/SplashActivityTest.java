/*
 * Drives SplashActivity from the launch intent and checks its timing and its two launch paths. On
 * a first launch the consent dialog must appear at exactly 500 ms. Agreeing saves isFirst as 1,
 * closes the dialog, starts MainActivity and finishes the splash. Declining closes the dialog,
 * finishes the splash and exits. The dialog's links open the policy pages. Once isFirst is saved,
 * MainActivity starts at exactly 3000 ms, or on a tap, and only once. ScreensTest reuses started
 * and assertPolicyPage.
 */
package com.galranix.android.zhuoqiuqiu.shell;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.webkit.WebView;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.activity.SplashActivity;
import com.galranix.android.zhuoqiuqiu.shell.activity.WebViewActivity;
import com.galranix.android.zhuoqiuqiu.shell.constant.Constant;
import com.galranix.android.zhuoqiuqiu.shell.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Uptime when launch began, the base from which idleUntil measures delays.
     */
    private long created;
    private SplashActivity splash;

    /** The next activity that the given one started; it must be of the given class. */
    static Intent started(Activity from, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // starts in order. When no start is left it returns null, and getComponent then throws and
        // fails the test.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the app as the launcher does. */
    private void launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher entry must resolve to SplashActivity.
        assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
        // Taken before setup, so any time spent creating the activity counts towards the delays.
        created = SystemClock.uptimeMillis();
        splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    /** Runs the main looper until ms after the splash was created (showing it takes some ms). */
    private void idleUntil(long ms) {
        // Example: created at 100 and still 100 after setup, idleUntil(499) idles 499 ms to reach
        // 599, and a following idleUntil(500) idles just 1 ms more.
        ShadowLooper.idleMainLooper(created + ms - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
    }

    private Dialog consentDialog() {
        launch();
        return consentDialogShows();
    }

    private Dialog consentDialogShows() {
        // Absent at 499 ms and showing at 500 ms, which pins the dialog's delay to exactly 500 ms.
        idleUntil(499);
        assertNull(ShadowDialog.getLatestDialog());
        idleUntil(500);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void startShowsSplash() {
        launch();
        assertTrue(splash.findViewById(R.id.splash_layout).isShown());
    }

    @Test
    public void agreeSavesConsentAndStartsMain() {
        Dialog dialog = consentDialog();
        dialog.findViewById(R.id.tv_sure).performClick();
        // Reading with default 0 means a skipped write fails rather than passing.
        assertEquals(1, SPUtils.getInstance().getInt("isFirst", 0));
        assertFalse(dialog.isShowing());
        started(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void tapBeforeConsentOpensNothing() {
        launch();
        splash.findViewById(R.id.splash_layout).performClick();
        // Before consent a tap neither starts nor finishes anything, and the dialog still arrives
        // at 500 ms.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        consentDialogShows();
    }

    @Test
    public void disagreeClosesAndExits() {
        Dialog dialog = consentDialog();
        // Installs a manager whose checkPermission allows everything, so Robolectric's own work
        // and the later reset pass. Only checkExit throws, which turns System.exit into a
        // SecurityException.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            // The cancel handler is expected to reach System.exit, which now throws out of
            // performClick. The checks after finally look at what the handler did before exiting.
            assertThrows(SecurityException.class, () -> dialog.findViewById(R.id.tv_cancel).performClick());
        } finally {
            // Reset in finally, so later tests run without the exit block even if the assertion
            // above fails.
            System.setSecurityManager(null);
        }
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Checks the page that was opened: WebViewActivity with the url and the type. */
    static void assertPolicyPage(Activity from, String url, int type) {
        Intent intent = started(from, WebViewActivity.class);
        assertEquals(url, intent.getStringExtra("webUrl"));
        // -1 is the default so that a missing type extra fails instead of passing as 0.
        assertEquals(type, intent.getIntExtra("type", -1));
    }

    @Test
    public void linksOpenPolicyPages() {
        Dialog dialog = consentDialog();
        // The dialog's links start WebViewActivity through the splash activity, with the same url
        // and type pairs as MineFragment's rows.
        dialog.findViewById(R.id.tv_privacy).performClick();
        assertPolicyPage(splash, Constant.privacyUrl, 0);
        dialog.findViewById(R.id.tv_terms).performClick();
        assertPolicyPage(splash, Constant.serviceUrl, 1);
    }

    @Test
    public void webViewShowsTitleAndLoadsUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("webUrl", Constant.serviceUrl).putExtra("type", 1);
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.app_title_bar)).getText().toString());
        // The WebView shadow records loadUrl's argument, so this checks that the extra reached the
        // WebView without any page being fetched.
        assertEquals(Constant.serviceUrl, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        web.findViewById(R.id.back_layout).performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void laterLaunchStartsMainAfter3000ms() {
        // Saved before launch, because preferences start empty in each Robolectric test and only a
        // saved 1 takes the later-launch path.
        SPUtils.getInstance().save("isFirst", 1);
        launch();
        // MainActivity must not start before 3000 ms, must start at 3000 ms, and no consent dialog
        // may appear on this path.
        idleUntil(2999);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleUntil(3000);
        started(splash, MainActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void tapStartsMainOnce() {
        SPUtils.getInstance().save("isFirst", 1);
        launch();
        splash.findViewById(R.id.splash_layout).performClick();
        started(splash, MainActivity.class);
        // After the tap has started MainActivity, the 3000 ms timer must not start it a second
        // time.
        idleUntil(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
