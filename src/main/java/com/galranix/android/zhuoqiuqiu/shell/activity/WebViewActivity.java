/*
 * Shows one policy document. It reads the url and type extras from its intent, titles the bar by
 * type and loads the url into its WebView. The back area finishes it.
 */
package com.galranix.android.zhuoqiuqiu.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.R;

/** Shows "webUrl"; "type" 0 is the privacy policy, 1 the terms of service. */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqds_activity_webview);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());

        TextView appTitleBar = findViewById(R.id.app_title_bar);
        // A missing type reads as 0 and so gives the privacy title. Any value other than 0, not
        // only 1, gives the terms title.
        appTitleBar.setText(getIntent().getIntExtra("type", 0) == 0
                ? R.string.privacy_policy : R.string.terms_of_service);
        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(getIntent().getStringExtra("webUrl"));
    }
}
