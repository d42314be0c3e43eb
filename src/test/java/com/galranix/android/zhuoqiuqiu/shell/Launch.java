/*
 * Starts whatever activity the package's launch intent names, just as a launcher does. It then
 * lets 600 ms of main-looper time pass and draws the window into a bitmap. If a dialog is showing,
 * it dims the picture and draws the dialog centred on top. The result is written as
 * target/launch.png and its path is printed. NATIVE graphics mode makes Robolectric rasterize the
 * drawing calls, so the file holds real pixels.
 */
package com.galranix.android.zhuoqiuqiu.shell;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/** The app's start under Robolectric, as a launcher does it: mvn -B -q test -Dtest=Launch (see README). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by the name in the launch intent, so this keeps working if the
        // launcher entry changes; the cast is unchecked, hence the suppression.
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // 600 ms passes the 500 ms at which SplashActivityTest expects the first-launch consent
        // dialog, so that dialog is on screen when the picture is taken.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);

        View screen = activity.getWindow().getDecorView();
        // Bitmap.createBitmap throws for a zero width or height, so the decor view must already be
        // laid out by setup.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            // Centres the dialog over the screen. For example, a 1080-pixel-wide screen and an
            // 800-pixel dialog give a shift of 140 pixels.
            canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory, and FileOutputStream throws
        // FileNotFoundException if that directory has no target folder.
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getName() + " on screen, saved " + png.getAbsolutePath());
    }
}
