package com.bridavan.fishregimentMerchant.extra;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a GridLayoutManager, with square cells that share the given
 * width. includeEdge also puts a gap around the outside of the grid.
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int width;
    private final int gap;
    private final boolean includeEdge;

    public GridDividerItemDecoration(Context context, int width, int gap, boolean includeEdge) {
        this.width = width;
        this.gap = gap;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        int gaps = includeEdge ? spanCount + 1 : spanCount - 1;
        int size = (width - gaps * gap) / spanCount;
        // Offsets are asked for before the cell is measured, so the size set here is used.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = size;
        params.height = size;
        if (includeEdge) {
            outRect.left = gap - column * gap / spanCount;
            outRect.right = (column + 1) * gap / spanCount;
            outRect.top = position < spanCount ? gap : 0;
            outRect.bottom = gap;
        } else {
            outRect.left = column * gap / spanCount;
            outRect.right = gap - (column + 1) * gap / spanCount;
            outRect.top = position >= spanCount ? gap : 0;
        }
    }
}
