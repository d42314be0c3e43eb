/*
 * Shows a title and body text passed in the launching Intent under the "title" and "content"
 * extras, with a back control that finishes the activity. Both extras must be present, because
 * isEmpty is called directly on each value that getStringExtra returns.
 */
package com.galranix.android.zhuoqiuqiu.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.R;

public class DetailActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqds_activity_detail);

        findViewById(R.id.back_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextView appTitleBar = findViewById(R.id.app_title_bar);
        TextView detailContent = findViewById(R.id.detail_content);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // An empty title gives the same result as the else branch, an empty text; both branches
        // only write to the bar.
        if (title.isEmpty()) {
            appTitleBar.setText("");
        } else {
            appTitleBar.setText(title);
        }

        String content = intent.getStringExtra("content");
        if (content.isEmpty()){
            detailContent.setText("");
        }else {
            detailContent.setText(content);
        }
    }
}
