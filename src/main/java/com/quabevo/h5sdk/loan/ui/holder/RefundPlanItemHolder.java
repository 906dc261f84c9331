/*
 * One installment row of a repayment plan: bind fills period, amount and due date from the
 * PlanItemRow stored under "info". getOffsets leaves a 1dp gap under the row, the same gap
 * RefundPlanHeaderHolder uses, so the header and items are spaced alike.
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
import com.quabevo.h5sdk.loan.model.PlanItemRow;

public final class RefundPlanItemHolder extends ItemHolder implements ItemDecorator {
    /**
     * The created ItemData holds the plan row under "info", the key that bind reads back.
     */
    public static ItemData create(PlanItemRow item) {
        ItemData itemData = ItemData.create(ViewType.RefundPlanItem.key);
        itemData.put("info", item);
        return itemData;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_plan_item;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        PlanItemRow info = (PlanItemRow) item.getExtra("info");
        helper.setText(R.id.title, info.period);
        helper.setText(R.id.money, info.amount);
        helper.setText(R.id.time, info.dueDate);
    }

    @Override
    public void getOffsets(Rect rect) {
        rect.bottom = ScreenUtils.dpToPx(1);
    }

    protected RefundPlanItemHolder(View itemView) {
        super(itemView);
    }
}
