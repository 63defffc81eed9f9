/*
 * Shows the environment photos of CoverImageActivity. Both grid taps go straight to the activity:
 * delete by position, and add with no argument.
 */
package com.bridavan.fishregimentMerchant.adapter;

import com.bridavan.fishregimentMerchant.activity.home.CoverImageActivity;

import java.util.List;

/**
 * Photo grid of the environment pictures in CoverImageActivity.
 */
public class CoverPhotoAdapter extends PhotoGridAdapter {

    private final CoverImageActivity host;

    public CoverPhotoAdapter(CoverImageActivity context, List<String> uris) {
        super(context, uris);
        host = context;
    }

    /**
     * The position is the grid index given to getView for that cell.
     */
    @Override
    void deleteReportImgs(int position) {
        host.deleteReportImgs(position);
    }

    @Override
    void selectorPhotos() {
        host.selectorPhotos();
    }
}
