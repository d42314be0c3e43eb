/*
 * Shows one star's name, experience text and picture, using the same detail layout as
 * DetailActivity with its image view made visible. The StarModel arrives as a Serializable extra
 * named "starData"; if it is absent, the text views keep their layout contents and no picture is
 * set. The model's image code picks one of five bundled mipmap pictures.
 */
package com.galranix.android.zhuoqiuqiu.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.model.StarModel;
import com.galranix.android.zhuoqiuqiu.shell.util.Util;

public class StarDetailActivity extends AppCompatActivity {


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
        ImageView detailImg = findViewById(R.id.detail_img);
        detailImg.setVisibility(View.VISIBLE);
        // The image view is shown and rounded with a value of 20.0F before any picture is
        // assigned, so the shape is applied regardless of which picture follows.
        Util.setImageRound(detailImg, 20.0F);

        // The cast expects the "starData" extra to hold a StarModel; getSerializableExtra returns
        // null when the key is missing, which the check below handles.
        StarModel starModel = (StarModel) getIntent().getSerializableExtra("starData");
        if (starModel != null) {
            appTitleBar.setText(starModel.getName());
            detailContent.setText(starModel.getExperience());

            // The image code must be non-null, because a switch on a String dereferences it.
            String image = starModel.getImage();
            // Codes "01" to "05" map to star_1 to star_5, for example "03" to star_3; any other
            // code matches no case and leaves the view without a background.
            switch (image) {
                case "01":
                    detailImg.setBackgroundResource(R.mipmap.star_1);
                    break;
                case "02":
                    detailImg.setBackgroundResource(R.mipmap.star_2);
                    break;
                case "03":
                    detailImg.setBackgroundResource(R.mipmap.star_3);
                    break;
                case "04":
                    detailImg.setBackgroundResource(R.mipmap.star_4);
                    break;
                case "05":
                    detailImg.setBackgroundResource(R.mipmap.star_5);
                    break;
            }
        }

    }
}
