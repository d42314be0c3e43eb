/*
 * Shows match information as a list and, when the host activity asks for it, a back control that
 * closes that activity. The back control's visibility comes from the host intent's "isShowBack"
 * extra, and the list text comes from IntroduceModel.getMatchInfoList.
 */
package com.galranix.android.zhuoqiuqiu.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.adapter.IntroduceAdapter;
import com.galranix.android.zhuoqiuqiu.shell.model.IntroduceModel;

import java.util.List;

public class MatchFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zqds_match_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        RelativeLayout backLayout = view.findViewById(R.id.back_layout);
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // A missing extra defaults to false, so the back control stays hidden unless the launcher
        // sets isShowBack to true.
        if (getActivity().getIntent().getBooleanExtra("isShowBack", false)) {
            backLayout.setVisibility(View.VISIBLE);
        } else {
            backLayout.setVisibility(View.GONE);
        }
        List<String> summaryList = IntroduceModel.getMatchInfoList();
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IntroduceAdapter adapter = new IntroduceAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(summaryList);
        // The list holds three strings, in the order introduce, level, match, and the adapter is
        // switched to type 1 after its data is set.
        adapter.setType(1);
    }
}
