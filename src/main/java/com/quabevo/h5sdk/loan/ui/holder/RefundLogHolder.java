/*
 * Builds and binds one list row that shows a loan's repayment-record summary. createItem stores a
 * LoanDetail under "info" in an ItemData tagged with the RefundLog view type. bind reads it back
 * and fills the brand, title, subtitle and optional "more" text. It shows the confirm button when
 * data.confirm is set and shows the arrow icon only for a valid action. Both click handlers
 * forward the same ItemData to the adapter.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.Action;
import com.quabevo.h5sdk.loan.model.LoanDetail;
import com.quabevo.h5sdk.loan.ui.widget.SDKBrandView;

/**
 * 还款记录区域对应的item holder
 *
 */
public final class RefundLogHolder extends ItemHolder {

    public static ItemData createItem(LoanDetail info) {
        ItemData data = ItemData.create(ViewType.RefundLog.key);
        data.put("info", info);
        return data;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.sdk_holder_refund_log;
    }

    @Override
    public final void bind(ItemData item, ItemAdapter clickListener) {
        // The cast assumes the item was built by createItem, so "info" holds a LoanDetail.
        LoanDetail data = (LoanDetail) item.getExtra("info");
        SDKBrandView brand = (SDKBrandView) helper.findView(R.id.brand);
        brand.setBrandName(data.brand);
        helper.setText(R.id.title, data.title);
        helper.setText(R.id.subTitle, data.subtitle);
        helper.setTextOrHide(R.id.more, data.more);
        helper.setVisible(R.id.confirm, data.confirm);
        helper.setVisible(R.id.moreIcon, !Action.isInvalid(data.action));
        helper.setOnClick(R.id.confirm,
            () -> {
                // Each tap writes "type" into the shared item before forwarding it, so the
                // listener can tell a confirm tap ("confirm") from a whole-row tap ("root"). A
                // later tap overwrites the value.
                item.put("type", "confirm");
                clickListener.onItemClick(item);
            }
        );
        helper.setOnClick(() -> {
            item.put("type", "root");
            clickListener.onItemClick(item);
        });
    }

    protected RefundLogHolder(View itemView) {
        super(itemView);
    }
}
