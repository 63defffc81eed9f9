/*
 * Wraps one CommonRecycleAdapter row and gives convert a set of chainable setters. Each setter
 * resolves its view through getView, which caches findViewById results in a SparseArray keyed by
 * id. Repeated binds of a recycled row therefore skip the tree search. Each setter returns this so
 * calls can be chained.
 */
package com.bridavan.fishregimentMerchant.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridavan.fishregimentMerchant.utils.ImageLoadUtils;

/**
 * Holder of CommonRecycleAdapter rows; looks child views up by id once and caches them.
 */
public class RecycleViewHolder extends RecyclerView.ViewHolder {

    /**
     * One cache per holder. The entries stay valid because a holder keeps the same itemView for
     * its whole life.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public RecycleViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A lookup that found no view stores null, which reads back as a miss, so the search is
        // repeated on the next call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // The cast is unchecked. Asking for the wrong view type fails with a ClassCastException at
        // the caller's assignment, not here.
        return (V) view;
    }

    public RecycleViewHolder setText(int id, CharSequence text) {
        TextView textView = getView(id);
        textView.setText(text);
        return this;
    }

    public RecycleViewHolder setTextColor(int id, int color) {
        TextView textView = getView(id);
        textView.setTextColor(color);
        return this;
    }

    public RecycleViewHolder setVisible(int id, int visibility) {
        getView(id).setVisibility(visibility);
        return this;
    }

    /**
     * false gives GONE, not INVISIBLE, so the view also gives up its space. The int overload
     * allows INVISIBLE.
     */
    public RecycleViewHolder setVisible(int id, boolean visible) {
        getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RecycleViewHolder setImageResource(int id, int resId) {
        ImageView imageView = getView(id);
        imageView.setImageResource(resId);
        return this;
    }

    public RecycleViewHolder setCornerImageByUrl(int id, String url) {
        // The view id must name a view that ImageLoadUtils.loadRoundedImageView accepts; getView
        // casts it to that parameter's type.
        ImageLoadUtils.INSTANCE.loadRoundedImageView(getView(id), url);
        return this;
    }

    public RecycleViewHolder setOnClickListener(int id, View.OnClickListener listener) {
        getView(id).setOnClickListener(listener);
        return this;
    }

    public RecycleViewHolder setTag(int id, Object tag) {
        getView(id).setTag(tag);
        return this;
    }
}
