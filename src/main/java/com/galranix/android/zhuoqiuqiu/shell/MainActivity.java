/*
 * Shows four fragments in a NoScrollVP pager and switches between them with a bottom RadioGroup.
 * The fragment list fixes page indexes 0 to 3, and each radio id in the listener is mapped to one
 * of them. Each tab switch also sets the status bar style and the root layout's fitsSystemWindows
 * together: the first three tabs keep the status bar visible with insets, and the fourth draws
 * under a transparent status bar.
 */
package com.galranix.android.zhuoqiuqiu.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.galranix.android.zhuoqiuqiu.shell.base.BaseFragmentPagerAdapter;
import com.galranix.android.zhuoqiuqiu.shell.fragment.HomeFragment;
import com.galranix.android.zhuoqiuqiu.shell.fragment.MatchFragment;
import com.galranix.android.zhuoqiuqiu.shell.fragment.MineFragment;
import com.galranix.android.zhuoqiuqiu.shell.fragment.StarFragment;
import com.galranix.android.zhuoqiuqiu.shell.util.StatusBarUtil;
import com.galranix.android.zhuoqiuqiu.shell.view.NoScrollVP;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final NoScrollVP viewPager = findViewById(R.id.view_pager);
        // A limit of 3 with four pages keeps every other page retained from any position, so
        // switching tabs does not rebuild fragment views.
        viewPager.setOffscreenPageLimit(3);

        // The order of adds is the page index order (Home 0, Star 1, Match 2, Mine 3) that the
        // radio cases below depend on.
        List<Fragment> list = new ArrayList<>();

        list.add(new HomeFragment());
        list.add(new StarFragment());
        list.add(new MatchFragment());
        list.add(new MineFragment());

        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), list);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);  //设置当前显示标签页为第一页

        final RelativeLayout parentLayout = findViewById(R.id.parent_layout);
        // The starting state must match the rb_1 branch: insets applied and status bar shown,
        // since page 0 is displayed first.
        parentLayout.setFitsSystemWindows(true);

        StatusBarUtil.showStatusBar(this);

        RadioGroup radioGroup = findViewById(R.id.rg_tab);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.rb_1:
                        parentLayout.setFitsSystemWindows(true);
                        StatusBarUtil.showStatusBar(MainActivity.this);
                        // Passing false jumps straight to the page without the pager's scroll
                        // animation; the other cases do the same.
                        viewPager.setCurrentItem(0,false);
                        break;
                    case R.id.rb_2:
                        parentLayout.setFitsSystemWindows(true);
                        StatusBarUtil.showStatusBar(MainActivity.this);
                        viewPager.setCurrentItem(1,false);
                        break;
                    case R.id.rb_3:
                        parentLayout.setFitsSystemWindows(true);
                        StatusBarUtil.showStatusBar(MainActivity.this);
                        viewPager.setCurrentItem(2,false);
                        break;
                    case R.id.rb_4:
                        // Insets are turned off here so the fourth page can draw up under the
                        // transparent bar; the other tabs turn them back on before showing the
                        // bar.
                        parentLayout.setFitsSystemWindows(false);
                        StatusBarUtil.transparencyBar(MainActivity.this);
                        viewPager.setCurrentItem(3,false);
                        break;

                    // An unknown id leaves the page, insets and status bar as they were.
                    default:
                        break;
                }
            }
        });
    }




}
