package com.bridavan.fishregimentMerchant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.BlackGradeActivity;

import java.util.List;

/**
 * Photo grid of the weighing photos in BlackGradeActivity, in the layout of CoverPhotoAdapter. A
 * null or empty entry renders as the add tile, and any other entry as an image with a delete button.
 */
public class GradePhotoAdapter extends BaseAdapter {

    private List<String> imgs;
    private BlackGradeActivity mContext;

    public GradePhotoAdapter(BlackGradeActivity context, List<String> uris) {
        this.mContext = context;
        this.imgs = uris;
    }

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CoverPhotoAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_photo_grid, parent, false);
            holder = new CoverPhotoAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CoverPhotoAdapter.ViewHolder) convertView.getTag();
        }

        String uriStr = imgs.get(position);
        boolean isImage = holder.show(uriStr);
        if (isImage) {
            Glide.with(mContext).load(uriStr).apply(CoverPhotoAdapter.ViewHolder.OPTIONS).into(holder.ivPhoto);
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.deleteReportImgs(position);
                }
            });
        } else {
            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.selectorPhotos();
                }
            });
        }
        return convertView;
    }
}
