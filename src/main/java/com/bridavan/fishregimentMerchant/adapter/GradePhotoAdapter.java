/*
 * Shows the weighing photos of BlackGradeActivity. Delete taps pass their grid position to the
 * activity, and add taps reach it with no argument.
 */
package com.bridavan.fishregimentMerchant.adapter;

import com.bridavan.fishregimentMerchant.activity.home.BlackGradeActivity;

import java.util.List;

/**
 * Photo grid of the weighing photos in BlackGradeActivity.
 */
public class GradePhotoAdapter extends PhotoGridAdapter {

    private final BlackGradeActivity host;

    public GradePhotoAdapter(BlackGradeActivity context, List<String> uris) {
        super(context, uris);
        host = context;
    }

    /**
     * The position is the index of the tapped cell in the list last given to the adapter.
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
