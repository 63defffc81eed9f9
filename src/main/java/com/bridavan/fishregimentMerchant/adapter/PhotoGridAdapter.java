/*
 * Backs a photo grid with a BaseAdapter over a list of URI strings. getView reuses convertView
 * through a tagged ViewHolder, and show decides whether a cell is an image or the add tile. Image
 * cells are loaded with Glide and get a delete listener; add cells get a listener that calls
 * selectorPhotos. The host adds the tile itself by putting a null or empty entry in the list.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bridavan.fishregimentMerchant.R;

import java.util.List;

/**
 * Photo grid of item_photo_grid. A null or empty entry renders as the add tile, and any other
 * entry renders as an image with a delete button; the host hears of both taps.
 */
abstract class PhotoGridAdapter extends BaseAdapter {

    /**
     * Held by reference and swapped by updateImgs. It must not be null, since getCount reads its
     * size.
     */
    private List<String> imgs;
    private final Context mContext;

    PhotoGridAdapter(Context context, List<String> uris) {
        this.mContext = context;
        this.imgs = uris;
    }

    abstract void deleteReportImgs(int position);

    abstract void selectorPhotos();

    public void updateImgs(List<String> uris) {
        this.imgs = uris;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgs.size();
    }

    @Override
    public Object getItem(int position) {
        return imgs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when an earlier entry is removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh view is inflated and tagged with its holder only when there is no convertView to
        // reuse. Later calls read the holder back from the tag and skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String uriStr = imgs.get(position);
        // show runs on every call, before any load. A recycled image cell that now holds an empty
        // entry must hide its image and delete button.
        boolean isImage = holder.show(uriStr);
        if (isImage) {
            // No load starts for an add tile, so a reused ivPhoto may still hold an old bitmap.
            // show has made it GONE, so the bitmap is not seen.
            Glide.with(mContext).load(uriStr).apply(ViewHolder.OPTIONS).into(holder.ivPhoto);
            // The listener is replaced on every getView, so it carries this call's position. A
            // cell last used for entry 0 and now showing entry 2 reports 2.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteReportImgs(position);
                }
            });
        } else {
            // Only tvAdd is given a listener on this branch. A former image cell keeps its old
            // tvDelete listener, but that button is hidden.
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectorPhotos();
                }
            });
        }
        return convertView;
    }

    /**
     * Views of item_photo_grid.
     */
    static class ViewHolder {
        /**
         * One options object is shared by every cell: center-crop, the transformed resource cached
         * on disk, and the memory cache left on.
         */
        static final RequestOptions OPTIONS = RequestOptions
                .centerCropTransform()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false);

        ImageView ivPhoto;
        View tvDelete;
        View tvAdd;

        ViewHolder(View view) {
            ivPhoto = view.findViewById(R.id.iv_grid_photo);
            tvDelete = view.findViewById(R.id.tv_grid_delete);
            tvAdd = view.findViewById(R.id.tv_grid_add);
        }

        /**
         * Shows either the image and its delete button or the add tile; returns whether the entry
         * is an image.
         */
        boolean show(String uriStr) {
            // Null and "" both mean the add tile. A string of spaces counts as an image and is
            // handed to Glide.
            boolean isImage = uriStr != null && !uriStr.equals("");
            ivPhoto.setVisibility(isImage ? View.VISIBLE : View.GONE);
            tvDelete.setVisibility(isImage ? View.VISIBLE : View.GONE);
            tvAdd.setVisibility(isImage ? View.GONE : View.VISIBLE);
            return isImage;
        }
    }
}
