/*
 * Binds a list of StarModel to the same row layout as IntroduceAdapter, with the name as title and
 * the experience as body. Tapping a row starts StarDetailActivity, passing the whole tapped star
 * as a Serializable extra under "starData".
 */
package com.galranix.android.zhuoqiuqiu.shell.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.galranix.android.zhuoqiuqiu.shell.activity.StarDetailActivity;
import com.galranix.android.zhuoqiuqiu.shell.model.StarModel;

import java.util.ArrayList;
import java.util.List;

/** The stars by name and the start of their experience; a row opens StarDetailActivity. */
public class StarAdapter extends RecyclerView.Adapter<IntroduceAdapter.Holder> {
    /**
     * Empty until setData, which keeps the given list and redraws every row.
     */
    private List<StarModel> data = new ArrayList<>();

    public void setData(List<StarModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public IntroduceAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IntroduceAdapter.Holder(parent);
    }

    @Override
    public void onBindViewHolder(IntroduceAdapter.Holder holder, int position) {
        final StarModel star = data.get(position);
        holder.title.setText(star.getName());
        holder.content.setText(star.getExperience());
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), StarDetailActivity.class);
            // The star travels through the intent as a Serializable, which is why StarModel
            // implements it. ScreensTest reads the same "starData" key back.
            intent.putExtra("starData", star);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
