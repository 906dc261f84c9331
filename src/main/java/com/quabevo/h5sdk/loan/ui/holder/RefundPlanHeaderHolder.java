/*
 * Top row of a repayment plan list: it shows a fixed total-amount label with PlanTotal.amount
 * beside it. As an ItemDecorator, it asks for a 1dp gap below itself.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import android.graphics.Rect;

import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.item.ItemDecorator;
import com.valbevex.configor.holder.base.ItemHolder;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.PlanTotal;

public final class RefundPlanHeaderHolder extends ItemHolder implements ItemDecorator {
    public static ItemData create(PlanTotal total) {
        ItemData item = ItemData.create(ViewType.RefundPlanHeader.key);
        item.put("info", total);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_plan_header;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        PlanTotal info = (PlanTotal) item.getExtra("info");
        // The label is fixed text; only the amount comes from the item.
        helper.setText(R.id.title, "总还款金额");
        helper.setText(R.id.tip, info.amount);
    }

    @Override
    public void getOffsets(Rect rect) {
        // Only bottom is set; the other sides of rect stay as the caller passed them. The 1dp is
        // converted to pixels for the screen.
        rect.bottom = ScreenUtils.dpToPx(1);
    }

    protected RefundPlanHeaderHolder(View itemView) {
        super(itemView);
    }
}
