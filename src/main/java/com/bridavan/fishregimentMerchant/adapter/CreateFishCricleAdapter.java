/*
 * Drives a RecyclerView grid of picked media paths followed by one trailing add row. getItemCount
 * and getItemViewType decide where the add row sits: positions below list.size() are image rows,
 * and position list.size() is the add row, shown only while the count stays under enableCount.
 * Image rows load their path with Glide and report taps and deletions through separate listeners,
 * each given the view, the path and the row's current layout position. The add row reports through
 * iLastClickListener with a null path, and setVideo hides its inner layout.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welrarix.lib_base.funinterfaces.IClickListener;
import com.bridavan.fishregimentMerchant.R;

import java.util.ArrayList;
import java.util.List;

public class CreateFishCricleAdapter extends RecyclerView.Adapter {
    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder; the add row uses 0 and image rows use 1.
     */
    private final int TYPE_LAST = 0;
    private final int TYPE_NORMAL = 1;
    private Context context;
    private IClickListener<String> iDelClickListener;
    private IClickListener<String> iLastClickListener;
    private IClickListener<String> iClickListener;
    private boolean isVideo;
    /**
     * Upper bound on rows shown by getItemCount; once list reaches it, no add row is produced.
     */
    private int enableCount = 9;
    private List<String> list = new ArrayList<>();

    //添加图片最多容积,默认9个

    public void setEnableCount(int enableCount) {
        // Does not call notifyDataSetChanged, so a new limit appears only after the next refresh,
        // for example the one triggered by setList.
        this.enableCount = enableCount;
    }

    /**
     * 是否视频类型
     *
     * @param isVideo
     */
    public void setVideo(boolean isVideo) {
        // The flag is read by HolderLast.setData, so a full refresh is needed to rebind the add
        // row with the new visibility.
        this.isVideo = isVideo;
        notifyDataSetChanged();
    }

    public void setList(List<String> list) {
        // Keeps the caller's list object rather than copying it, so getList returns that same
        // instance and changes made through it show up after the next notify.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<String> getList() {
        return list;
    }

    public CreateFishCricleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_LAST) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_publish_add, parent, false);
            return new HolderLast(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_publish_img, parent, false);
            return new Holder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the same position test as getItemViewType, so the cast matches the holder
        // created for that type.
        int type = getItemViewType(position);
        if (type == TYPE_NORMAL) {
            ((Holder) holder).setData(list.get(position));
        } else {
            ((HolderLast) holder).setData(null);
        }
    }

    @Override
    public int getItemCount() {
        // Example with enableCount 9: three paths give 4 rows (3 images plus the add row), while
        // nine paths give 9 rows, and position 9, the add row, is never requested.
        if (list.size() >= enableCount) {
            return enableCount;
        } else {
            return (list != null) ? list.size() + 1 : 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add row always follows the last path; if enableCount is below list.size(), the count
        // is capped first and every row shown is an image row.
        return position == list.size() ? TYPE_LAST : TYPE_NORMAL;
    }

    public void setiDelClickListener(IClickListener<String> iDelClickListener) {
        this.iDelClickListener = iDelClickListener;
    }

    public void setiLastClickListener(IClickListener<String> iLastClickListener) {
        this.iLastClickListener = iLastClickListener;
    }

    public void setiClickListener(IClickListener<String> iClickListener) {
        this.iClickListener = iClickListener;
    }

    class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_src)
        ImageView iv_src;
        @BindView(R.id.iv_videoTag)
        ImageView iv_videoTag;
        @BindView(R.id.iv_del)
        ImageView iv_del;

        public Holder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final String path) {
            // Paths ending in one of these image extensions hide the video badge; every other
            // ending, including any extension not listed here, shows it.
            if (path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif") || path.endsWith(".png") ||
                    path.endsWith(".bmp") || path.endsWith(".JPG") || path.endsWith(".JPEG") || path.endsWith(".GIF") || path.endsWith(".PNG")) {
                iv_videoTag.setVisibility(View.GONE);
            } else {
                iv_videoTag.setVisibility(View.VISIBLE);
            }
            // The outer adapter's context is used because Holder is an inner class; the load is
            // requested on every bind, so recycled rows get the new path.
            Glide.with(CreateFishCricleAdapter.this.context)
                    .load(path)
                    .apply(new RequestOptions())
                    .into(iv_src);
            iv_src.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CreateFishCricleAdapter.this.iClickListener != null) {
                        // getLayoutPosition is read when the tap happens rather than at bind time,
                        // so the reported index follows later insertions and removals.
                        CreateFishCricleAdapter.this.iClickListener.onClick(iv_src, path, getLayoutPosition());
                    }
                }
            });
            iv_del.setOnClickListener(v -> {
                if (CreateFishCricleAdapter.this.iDelClickListener != null) {
                    CreateFishCricleAdapter.this.iDelClickListener.onClick(iv_del, path, getLayoutPosition());
                }
            });
        }
    }



    class HolderLast extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        View iv_add;
        @BindView(R.id.layout_add)
        View layout_add;
        public HolderLast(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(final String path) {
            // The path argument is ignored; only the adapter-wide isVideo flag decides whether
            // layout_add shows.
            if(isVideo){
                layout_add.setVisibility(View.GONE);
            }else {
                layout_add.setVisibility(View.VISIBLE);
            }
            iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CreateFishCricleAdapter.this.iLastClickListener != null) {
                        // A null path tells the listener this tap came from the add row.
                        CreateFishCricleAdapter.this.iLastClickListener.onClick(iv_add, null, getLayoutPosition());
                    }
                }
            });
        }
    }
}
