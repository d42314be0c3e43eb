/*
 * Opens the match list as its own screen by reusing the match fragment's layout. It makes the back
 * control visible and wires it to finish, then fills a linear RecyclerView with the strings from
 * IntroduceModel.getMatchInfoList through an IntroduceAdapter.
 */
package com.galranix.android.zhuoqiuqiu.shell.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.adapter.IntroduceAdapter;
import com.galranix.android.zhuoqiuqiu.shell.model.IntroduceModel;

import java.util.List;

public class MatchActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zqds_match_fragment);
    
        initView();
    }

    private void initView() {
        RelativeLayout backLayout = findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The back control is made visible explicitly, which this screen needs for it to be
        // available in the reused layout.
        backLayout.setVisibility(View.VISIBLE);

        List<String> matchData = IntroduceModel.getMatchInfoList();

        RecyclerView recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        IntroduceAdapter adapter = new IntroduceAdapter();
        recyclerView.setAdapter(adapter);
        // Data and type are given to the adapter after it is attached to the RecyclerView; the
        // type value 1 is passed to setType after setData.
        adapter.setData(matchData);
        adapter.setType(1);
    }
}
