/*
 * Holds the context and the optional share info that the share-sheet click listeners read;
 * shareInfo stays null until it is assigned.
 */
package com.pridazo.qqx.view.widget.dialog;

import android.content.Context;

import com.pridazo.qqx.model.ShareInfo;

public final class ShareParams {

    public ShareParams(Context context) {

        this.context = context;
    }

    public Context context;
    public ShareInfo shareInfo;
}
