/*
 * Shows a refund status block from StatusInfo. code goes to the image through setImage, title to
 * the title view, and desc to the subtitle via setTextOrGone; url is written as plain text into
 * the tip view.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.StatusInfo;

public final class RefundStatusHolder extends ItemHolder {
    public static ItemData create(StatusInfo info) {
        ItemData item = ItemData.create(ViewType.RefundStatus.key);
        item.put("info", info);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_status;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        final StatusInfo info = (StatusInfo) item.getExtra("info");
        helper.setImage(R.id.img, info.code);
        helper.setText(R.id.title, info.title);
        helper.setTextOrGone(R.id.subTitle, info.desc);
        // url is shown only as text; no click handler is set here.
        helper.setText(R.id.tip, info.url);
    }

    protected RefundStatusHolder(View itemView) {
        super(itemView);
    }
}
