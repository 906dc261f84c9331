/*
 * Spaces RecyclerView items: every item gets side on its left and right and gap below, and the
 * first headerCount adapter positions also get gap above.
 */
package com.pridazo.qqx.view.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private int side;
    private int gap;
    private int headerCount = 1;

    public ItemSpaceDecoration(int side, int gap) {
        this.side = side;
        this.gap = gap;
        // Replaces the field initializer's value, so every instance gives top spacing to positions
        // 0 and 1.
        headerCount = 2;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = side;
        outRect.right = side;
        outRect.bottom = gap;

        // the leading items also get spacing on top
        if (parent.getChildAdapterPosition(view) < headerCount) {
            outRect.top = gap;
        }
    }
}
