package com.bridavan.fishregimentMerchant.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over one item layout; subclasses fill each row in convert.
 * Subclasses are anonymous classes inside activities and fragments, so no method here may
 * share a name with theirs (getResources, getActivity, startActivity, finish...).
 */
public abstract class CommonRecycleAdapter<T> extends RecyclerView.Adapter<RecycleViewHolder> {

    // Private, so the subclasses' own mContext and lists stay visible to them.
    private Context mContext;
    private int mLayoutId;
    private List<T> mDatas;

    public CommonRecycleAdapter(Context context, int layoutId, List<T> datas) {
        this.mContext = context;
        this.mLayoutId = layoutId;
        this.mDatas = datas;
    }

    public abstract void convert(RecycleViewHolder holder, T item, int position);

    /**
     * Callers often pass the very list the adapter already holds, so it is replaced, never cleared.
     */
    public void updateData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public RecycleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false);
        return new RecycleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecycleViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
