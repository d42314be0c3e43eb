/*
 * Builds the home screen: a banner of star players, a list of introductory text, and three tiles
 * that open other screens. onCreateView inflates the layout and hands it to initView, which sets
 * up the banner first and then the list and the tile clicks. Both the banner and the list load
 * their data synchronously from the model classes while the view is being built. The click
 * handlers keep references to those lists, so later taps read the same data that was loaded here.
 */
package com.galranix.android.zhuoqiuqiu.shell.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.HolderCreator;
import com.to.aboomy.banner.IndicatorView;
import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.activity.DetailActivity;
import com.galranix.android.zhuoqiuqiu.shell.activity.MatchActivity;
import com.galranix.android.zhuoqiuqiu.shell.activity.StarActivity;
import com.galranix.android.zhuoqiuqiu.shell.activity.StarDetailActivity;
import com.galranix.android.zhuoqiuqiu.shell.adapter.IntroduceAdapter;
import com.galranix.android.zhuoqiuqiu.shell.model.IntroduceModel;
import com.galranix.android.zhuoqiuqiu.shell.model.StarModel;
import com.galranix.android.zhuoqiuqiu.shell.util.Util;

import java.util.List;

public class HomeFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would make that later add fail.
        View view = inflater.inflate(R.layout.zqds_home_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        initBanner(view);
        // Final so the rule tile's click handler can read it; index 0 holds the introduce text,
        // since getIntroduceInfoList adds introduce, history, mechanism, character in that order.
        final List<String> introduceList = IntroduceModel.getIntroduceInfoList();
        RecyclerView recyclerView = view.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        IntroduceAdapter adapter = new IntroduceAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setData(introduceList);
        view.findViewById(R.id.ll_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), DetailActivity.class);
                // The receiving screen must read these same "title" and "content" keys; content is
                // the first list entry, the same introduce text shown at the top of the list.
                intent.putExtra("title", "斯诺克规则介绍");
                intent.putExtra("content", introduceList.get(0));
                startActivity(intent);
            }
        });
        view.findViewById(R.id.ll_match).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MatchActivity.class);
                startActivity(intent);
            }
        });
        view.findViewById(R.id.ll_star).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StarActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initBanner(View view) {
        // The same starList feeds setPages and is indexed inside the holder creator, so the
        // position passed to createView lines up with this list.
        final List<StarModel> starList = StarModel.getStarList();
        Banner banner = view.findViewById(R.id.banner);
        banner.setIndicator(new IndicatorView(getContext())
                .setIndicatorColor(ContextCompat.getColor(getContext(), R.color.color_999999))
                .setIndicatorSelectorColor(ContextCompat.getColor(getContext(), R.color.color_1AC68D)))
                .setHolderCreator(new HolderCreator() {
                    @Override
                    public View createView(Context context, int position, Object data) {
                        View view = LayoutInflater.from(context).inflate(R.layout.zqds_home_banner, null);
                        ImageView imageView = view.findViewById(R.id.banner_img);
                        Util.setImageRound(imageView, 20f);

                        // Image codes "01" to "05" choose star_1 to star_5; any other code matches
                        // no case, so that page gets no background image.
                        switch (starList.get(position).getImage()) {
                            case "01":
                                imageView.setBackgroundResource(R.mipmap.star_1);
                                break;
                            case "02":
                                imageView.setBackgroundResource(R.mipmap.star_2);
                                break;
                            case "03":
                                imageView.setBackgroundResource(R.mipmap.star_3);
                                break;
                            case "04":
                                imageView.setBackgroundResource(R.mipmap.star_4);
                                break;
                            case "05":
                                imageView.setBackgroundResource(R.mipmap.star_5);
                                break;
                        }
                        // The listener captures this page's position, so a tap sends the matching
                        // StarModel under "starData".
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getContext(), StarDetailActivity.class);
                                intent.putExtra("starData", starList.get(position));
                                startActivity(intent);
                            }
                        });
                        return view;
                    }
                })
                .setPages(starList);
    }
}
