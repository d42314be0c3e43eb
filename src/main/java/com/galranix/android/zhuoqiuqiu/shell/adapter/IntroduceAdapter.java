/*
 * Backs a RecyclerView of text rows. Each title comes from a string array chosen by the type, and
 * each body comes from the list given to setData. Tapping a row starts DetailActivity with that
 * row's title and body as extras. Each setter redraws the whole list, so callers may set the type
 * and the data in either order.
 */
package com.galranix.android.zhuoqiuqiu.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galranix.android.zhuoqiuqiu.shell.R;
import com.galranix.android.zhuoqiuqiu.shell.activity.DetailActivity;

import java.util.ArrayList;
import java.util.List;

/** Titled texts: type 0 the introduction rows, type 1 the match rows. A row opens DetailActivity. */
public class IntroduceAdapter extends RecyclerView.Adapter<IntroduceAdapter.Holder> {
    /**
     * Starts empty, so the list shows no rows before setData. setData keeps the caller's list
     * object itself, so later changes to that list show only after another notify.
     */
    private List<String> data = new ArrayList<>();
    /**
     * Defaults to 0, which selects the introduction titles; any value other than 1 does the same.
     */
    private int type;

    public void setData(List<String> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(parent);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final Context context = holder.itemView.getContext();
        // The title array is indexed by the same position as the data, so it needs at least as
        // many entries as the list has items. A shorter array throws
        // ArrayIndexOutOfBoundsException while binding.
        final String title = context.getResources().getStringArray(
                type == 1 ? R.array.match_titles : R.array.introduce_titles)[position];
        final String content = data.get(position);
        holder.title.setText(title);
        holder.content.setText(content);
        // The listener is replaced on every bind, so a recycled row opens the title and text of
        // the position it now shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, DetailActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /** A row with a title and the start of a text, shared with StarAdapter. */
    public static class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView content;

        Holder(ViewGroup parent) {
            // Inflating against the parent with attachToRoot false applies the parent's layout
            // params while leaving RecyclerView to add the row itself.
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.zqds_item_introduce, parent, false));
            title = itemView.findViewById(R.id.item_title);
            content = itemView.findViewById(R.id.item_content);
        }
    }
}
