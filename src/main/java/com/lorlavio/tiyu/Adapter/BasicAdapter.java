/*
 * Subclasses supply getItemCount and fill a row's views in bind. This class inflates each row
 * without attaching it to the parent, as RecyclerView requires. It sets a fresh click listener on
 * every bind, replacing the one left from the row's previous use.
 */
package com.lorlavio.tiyu.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the lists: items come from one layout, and a tap reports the item's position.
 */
public abstract class BasicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected final Context context;
    private final int layout;
    private final OnItemClickListener listener;

    BasicAdapter(Context context, int layout, OnItemClickListener listener) {
        this.context = context;
        this.layout = layout;
        this.listener = listener;
    }

    protected abstract void bind(View item, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bind(holder.itemView, position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind, so a row that has
                // moved reports its current index. While adapter updates are pending it is
                // RecyclerView.NO_POSITION, which is -1.
                listener.onClick(holder.getAdapterPosition(), v);
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(int index, View v);
    }
}
