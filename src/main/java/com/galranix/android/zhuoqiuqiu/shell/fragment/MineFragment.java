/*
 * Inflates the Mine page and wires its two rows to openWeb. openWeb starts WebViewActivity with an
 * asset url and the type that picks its title.
 */
package com.galranix.android.zhuoqiuqiu.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.activity.WebViewActivity;
import com.galranix.android.zhuoqiuqiu.shell.constant.Constant;

/**
 * Mine tab: the app's name and the privacy policy (type 0) and terms (type 1) rows, opened as the
 * consent dialog opens them.
 */
public class MineFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zqds_mine_fragment, container, false);
        view.findViewById(R.id.mine_privacy).setOnClickListener(v -> openWeb(Constant.privacyUrl, 0));
        view.findViewById(R.id.mine_terms).setOnClickListener(v -> openWeb(Constant.serviceUrl, 1));
        return view;
    }

    /**
     * Clicks come only while the view is shown, so the fragment is attached; if it is not,
     * Fragment.startActivity throws IllegalStateException.
     */
    private void openWeb(String url, int type) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("webUrl", url);
        intent.putExtra("type", type);
        startActivity(intent);
    }
}
