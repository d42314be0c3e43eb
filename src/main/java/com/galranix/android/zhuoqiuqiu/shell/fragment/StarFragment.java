/*
 * Shows every star from StarModel.getStarList in a vertical list through StarAdapter. onCreateView
 * inflates the layout, and initView loads the list synchronously, wires a LinearLayoutManager and
 * hands the data to the adapter.
 */
package com.galranix.android.zhuoqiuqiu.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.adapter.StarAdapter;
import com.galranix.android.zhuoqiuqiu.shell.model.StarModel;

import java.util.List;

public class StarFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zqds_star_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        List<StarModel> starList = StarModel.getStarList();
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        StarAdapter adapter = new StarAdapter();
        recyclerView.setAdapter(adapter);
        // The adapter is attached before its data is set; the list is read fresh from the model
        // each time the view is created.
        adapter.setData(starList);
    }
}
