package com.quabevo.h5sdk.loan.ui.holder;

import com.valbevex.configor.entity.ItemAdapter;
import com.valbevex.configor.entity.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.RefundProgressData;

public final class RefundProgressHolder extends ItemHolder {
    /**
     * Two-step refund progress row. Each step has an icon, a title, a tip and its own flag.
     */
    public static ItemData create(RefundProgressData progress) {
        ItemData item = ItemData.create(ViewType.RefundProgress.key);
        item.put("info", progress);
        return item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.sdk_holder_refund_progress;
    }

    @Override
    public void bind(ItemData item, ItemAdapter adapter) {
        final RefundProgressData progressData = (RefundProgressData) item.get("info");

        helper.setOrGone(R.id.first_icon, progressData.firstIcon);
        helper.setOrGone(R.id.first_title, progressData.firstIcon);
        helper.setText(R.id.first_title, progressData.firstTitle);
        helper.setText(R.id.first_tip, progressData.firstTip);
        // Each step's flag controls the reserved view next to that step.
        helper.setVisible(R.id.reserved1, progressData.firstFlag);

        helper.setOrGone(R.id.second_icon, progressData.secondIcon);
        helper.setOrGone(R.id.second_title, progressData.secondIcon);
        helper.setText(R.id.second_title, progressData.secondTitle);
        helper.setText(R.id.second_tip, progressData.secondTip);
        helper.setVisible(R.id.reserved2, progressData.secondFlag);
    }

    protected RefundProgressHolder() {
        super(null);
    }
}
