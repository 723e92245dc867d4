/*
 * Keeps the caller's list of maps itself, not a copy. The name value must be a String, while imgs
 * may be any model Glide can load, such as a URL string or a drawable id.
 */
package com.lorlavio.tiyu.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorlavio.tiyu.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The forum's horizontal sports strip: each item shows its "imgs" picture and its "name".
 */
public class News6Adapter extends BasicAdapter {
    private final ArrayList<HashMap<String, Object>> data;

    public News6Adapter(Context context, ArrayList<HashMap<String, Object>> data, OnItemClickListener listener) {
        super(context, R.layout.item_news6, listener);
        this.data = data;
    }

    @Override
    protected void bind(View item, int position) {
        // Glide loads off the main thread and follows the context's lifecycle, so the picture may
        // appear after the text. Loading into a recycled ImageView cancels that view's earlier
        // request.
        Glide.with(context).load(data.get(position).get("imgs")).into((ImageView) item.findViewById(R.id.iv_img));
        ((TextView) item.findViewById(R.id.tv_name)).setText((String) data.get(position).get("name"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
