/*
 * Shows news rows from the list passed to setDatas. The list starts empty, so the adapter can be
 * attached to its RecyclerView before any reply arrives.
 */
package com.lorlavio.tiyu.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lorlavio.tiyu.NetWork.respond.GetNewsData;
import com.lorlavio.tiyu.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The news list: each row shows an item's title and date.
 */
public class ShoppingAdapter extends BasicAdapter {
    private List<GetNewsData.DataBean> data = new ArrayList<>();

    public ShoppingAdapter(Context context, OnItemClickListener listener) {
        super(context, R.layout.item_shopping, listener);
    }

    /**
     * Replaces the list reference and redraws every row. Passing null would make getItemCount
     * throw.
     */
    public void setDatas(List<GetNewsData.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    protected void bind(View item, int position) {
        ((TextView) item.findViewById(R.id.tv_title)).setText(data.get(position).getTitle());
        ((TextView) item.findViewById(R.id.tv_date)).setText(data.get(position).getDate());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
