/*
 * Binds a RefundProgressData stored under "info" to two parallel groups of views, prefixed first_
 * and second_, and fills each group in the same order.
 */
package com.quabevo.h5sdk.loan.ui.holder;

import android.view.View;
import com.valbevex.configor.item.ItemAdapter;
import com.valbevex.configor.item.ItemData;
import com.valbevex.configor.holder.base.ItemHolder;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.RefundProgressData;

public final class RefundProgressHolder extends ItemHolder {
    /**
     * Two-step refund progress row. Each step has an icon, a title, a tip and its own flag (success for the first, completed for
     * the second).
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
        final RefundProgressData progressData = (RefundProgressData) item.getExtra("info");

        // firstKey is passed to setOrGone for both the icon and the title. setText then writes
        // firstValue into the title, so the title shows the value, while the key is what setOrGone
        // receives.
        helper.setOrGone(R.id.first_icon, progressData.firstKey);
        helper.setOrGone(R.id.first_title, progressData.firstKey);
        helper.setText(R.id.first_title, progressData.firstValue);
        helper.setText(R.id.first_tip, progressData.firstHint);
        // reserved1 follows success and reserved2 follows completed; each is set visible or not
        // independently of the other step.
        helper.setVisible(R.id.reserved1, progressData.success);

        // Same order as the first step: keep setText after setOrGone, so the title ends up with
        // secondValue.
        helper.setOrGone(R.id.second_icon, progressData.secondKey);
        helper.setOrGone(R.id.second_title, progressData.secondKey);
        helper.setText(R.id.second_title, progressData.secondValue);
        helper.setText(R.id.second_tip, progressData.secondHint);
        helper.setVisible(R.id.reserved2, progressData.completed);
    }

    protected RefundProgressHolder(View itemView) {
        super(itemView);
    }
}
