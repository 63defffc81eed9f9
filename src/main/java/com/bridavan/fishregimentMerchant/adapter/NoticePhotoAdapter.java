/*
 * Backs a grid of store notice images in which a null or empty entry stands for the add-photo
 * cell. getView reuses cells through a tag-held ViewHolder, then either shows the photo with an
 * optional delete icon or shows the add area. Taps go straight back to StoreNoticeActivity: delete
 * reports the cell's position, add asks for a photo picker. updateImgs replaces the list and mode
 * and refreshes all cells.
 */
package com.bridavan.fishregimentMerchant.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bridavan.fishregimentMerchant.R;
import com.bridavan.fishregimentMerchant.activity.home.StoreNoticeActivity;

import java.util.List;

public class NoticePhotoAdapter extends BaseAdapter {

    private List<String> imgs;
    private StoreNoticeActivity mContext;
    private int type; //1:只能查看 2：编辑

    public NoticePhotoAdapter(StoreNoticeActivity context, List<String> uris, int type) {
        this.mContext = context;
        this.imgs = uris;
        this.type = type;
    }

    public void updateImgs(List<String> uris, int type) {
        // The list object is kept as passed, so getCount and getView read the caller's current
        // contents.
        this.imgs = uris;
        this.type = type;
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
        // The position doubles as the id, so ids shift whenever entries are removed or inserted.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when none is offered for reuse; its holder rides in the view
        // tag so later calls skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_referral_image, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String uriStr = imgs.get(position);
        // Null and "" both mean the add cell; any other string is loaded as an image.
        if (uriStr != null && !uriStr.equals("")) {
            holder.rlAddImg.setVisibility(View.GONE);
            holder.rlImg.setVisibility(View.VISIBLE);
            // Only type 1 hides the delete icon; every other value shows it.
            if (type == 1) {
                holder.ivDelete.setVisibility(View.GONE);
            } else {
                holder.ivDelete.setVisibility(View.VISIBLE);
            }

            // Centre crop fills the square cell; resource caching keeps the transformed result on
            // disk and in memory for reuse.
            RequestOptions options = RequestOptions
                    .centerCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .skipMemoryCache(false);
            Glide.with(mContext).load(imgs.get(position)).apply(options).into(holder.ivPhoto);

            // The listener is replaced on each getView, so a reused cell reports its current
            // position, not the one it held earlier.
            holder.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.deleteReportImgs(position);
                }
            });
        } else {
            holder.rlAddImg.setVisibility(View.VISIBLE);
            holder.rlImg.setVisibility(View.GONE);
            // Only the add area gets a listener here; a cell reused from a photo row keeps its old
            // delete listener, but that icon is hidden while rlImg is GONE.
            holder.rlAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.selectorPhotos();
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.rl_addImg)
        RelativeLayout rlAddImg;
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.rl_img)
        RelativeLayout rlImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
