// Stand-in for UltimateRecyclerView's plain view holder (com.marshalchen.ultimaterecyclerview), which no
// registry serves. Written from its callers: a holder for a header or footer view.
package com.marshalchen.ultimaterecyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class UltimateRecyclerviewViewHolder<T> extends RecyclerView.ViewHolder {

    public UltimateRecyclerviewViewHolder(View itemView) {
        super(itemView);
    }
}
