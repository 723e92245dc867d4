/*
 * Keeps the caller's list itself, not a copy, so its owner must call a notify method after
 * changing it. Each map needs an Integer drawable id under pic and a String under context.
 */
package com.lorlavio.tiyu.Adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorlavio.tiyu.R;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The forum's message list: each item shows its "pic" drawable and its "context" text.
 */
public class News4Adapter extends BasicAdapter {
    private final ArrayList<HashMap<String, Object>> data;

    public News4Adapter(Context context, ArrayList<HashMap<String, Object>> data, OnItemClickListener listener) {
        super(context, R.layout.item_news4, listener);
        this.data = data;
    }

    /**
     * A map without pic unboxes null and throws NullPointerException.
     */
    @Override
    protected void bind(View item, int position) {
        ((ImageView) item.findViewById(R.id.iv_pic)).setImageResource((Integer) data.get(position).get("pic"));
        ((TextView) item.findViewById(R.id.tv_context)).setText((String) data.get(position).get("context"));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
