/*
 * Splash screen that decides between a first-launch consent dialog and a timed jump to
 * MainActivity, based on an int stored under "isFirst". When that value is 0, the PrivateDialog
 * singleton is shown after 500 ms. Its agree button records consent and opens MainActivity, cancel
 * ends the process, and the two link buttons open WebViewActivity on the privacy or service URL.
 * Otherwise MainActivity starts after 3000 ms, or sooner on a tap. All delayed work goes through
 * one Handler, which onDestroy clears.
 */
package com.galranix.android.zhuoqiuqiu.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.galranix.android.zhuoqiuqiu.shell.MainActivity;
import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.constant.Constant;
import com.galranix.android.zhuoqiuqiu.shell.dialog.PrivateDialog;
import com.galranix.android.zhuoqiuqiu.shell.util.SPUtils;
import com.galranix.android.zhuoqiuqiu.shell.util.StatusBarUtil;

public class SplashActivity extends AppCompatActivity {

    /**
     * Consent counter read from storage: 0 means not yet agreed, and agreeing raises it to 1 for
     * later launches.
     */
    private int first;

    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqds_activity_splash);
        StatusBarUtil.transparencyBar(this);

        // A missing key yields 0, so a fresh install is treated as a first launch.
        first = SPUtils.getInstance().getInt("isFirst", 0);

        handler = new Handler();

        if (first == 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PrivateDialog.getInstance().showPrivacyDialog(SplashActivity.this);
                    PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                        @Override
                        public void cancelClick() {
                            PrivateDialog.getInstance().dismiss();
                            finish();
                            // Cancelling finishes the splash and exits the process with status 0,
                            // so the app never reaches MainActivity without consent.
                            System.exit(0);
                        }

                        @Override
                        public void sureClick() {
                            // The increment is saved before MainActivity opens, so the next launch
                            // reads 1 and takes the timed path.
                            first++;
                            SPUtils.getInstance().save("isFirst", first);
                            PrivateDialog.getInstance().dismiss();
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                            finish();
                        }

                        @Override
                        public void privacyClick() {
                            // The dialog is not dismissed here, so it remains under the opened web
                            // page; type 0 marks the privacy page and type 1 the terms page.
                            Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                            intent.putExtra("webUrl", Constant.privacyUrl);
                            intent.putExtra("type", 0);
                            startActivity(intent);
                        }

                        @Override
                        public void termsClick() {
                            Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                            intent.putExtra("webUrl", Constant.serviceUrl);
                            intent.putExtra("type", 1);
                            startActivity(intent);
                        }
                    });
                }
            }, 500);
        } else {
            // Schedules the same startMain instance that the tap handler removes, so only one
            // MainActivity is started.
            handler.postDelayed(startMain, 3000);
        }

        findViewById(R.id.splash_layout).setOnClickListener(v -> {
            // Before consent only the dialog leads on.
            if (first == 0) {
                return;
            }
            // Cancelling the pending startMain prevents a second MainActivity launch when the 3000
            // ms delay runs out after a tap.
            handler.removeCallbacks(startMain);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // A splash left early (back) neither starts MainActivity nor shows the dialog later.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * As a field initializer this runs during construction, before onCreate, so startMain is
     * already non-null when it is posted.
     */
    private final Runnable startMain = () -> {
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        finish();
    };
}
