/*
 * Shows a centered verification dialog whose list holds a verify-code row bound to a shared
 * RequestState, a spacer, a blue submit button and another spacer. Taps go to
 * VerifyActionListener, which reads request and calls onConfirm or onSubmit from this object.
 * startCountdown sets the flag and a deadline 60 seconds ahead, then rebinds the rows; dismiss
 * closes the dialog.
 */
package com.quabevo.h5sdk.loan.route;

import android.content.Context;
import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ScreenUtils;
import com.quabevo.h5sdk.R;
import com.quabevo.h5sdk.loan.model.Flag;
import com.quabevo.h5sdk.loan.model.RequestState;
import com.quabevo.h5sdk.loan.ui.holder.ButtonHolder;
import com.quabevo.h5sdk.loan.ui.holder.Spacers;
import com.quabevo.h5sdk.loan.ui.holder.VerifyCodeHolder;
import com.quabevo.h5sdk.loan.ui.widget.TitledListDialog;

import java.util.ArrayList;
import java.util.List;

public final class VerifyCodeDialog {
    private final Context context;
    private TitledListDialog dialog;
    /**
     * Shared with VerifyCodeHolder and VerifyActionListener; the listener reads message from it to
     * validate and submit the code.
     */
    final RequestState request;
    private final Flag verifyState = new Flag();//是否点击过验证码按钮
    final Runnable onConfirm;
    final ValueCallback<String> onSubmit;

    public VerifyCodeDialog(Context context, String mobile, Runnable onConfirm, ValueCallback<String> onSubmit) {
        this.context = context;
        this.onConfirm = onConfirm;
        this.onSubmit = onSubmit;
        request = new RequestState(mobile);
        // Attaches the flag to the request, so the rows bound to request can see the state that
        // startCountdown changes.
        request.flag = verifyState;
        List<ItemData> data = new ArrayList<>();
        data.add(VerifyCodeHolder.create(request));
        data.add(Spacers.createSpace(16f));
        data.add(ButtonHolder.createBlueButton("提交"));
        data.add(Spacers.createSpace(20f));
        dialog = new TitledListDialog(context, "身份验证", 0f) {
            @Override
            public int getLayoutId() {
                return R.layout.h5_sdk_dialog_verify_code;
            }

            @Override
            public float getWidthRatio() {
                return 0.89f;
            }

            @Override
            public boolean shouldShowDivider() {
                return false;
            }

            @Override
            public boolean isBottomGravity() {
                return false;
            }

            // Returns a pixel size, 30dp converted for the screen, which TitledListDialog reads
            // under this name.
            @Override
            public int getListLayoutType() {
                return ScreenUtils.dpToPx(30);
            }

            @Override
            public int getAnimationStyle() {
                return 0;
            }
        };
        // The dialog is shown first; the callback and the rows are set afterwards on the visible
        // dialog.
        dialog.show();
        dialog.selectCallback = new VerifyActionListener(this);
        dialog.setItems(data);
    }

    public final void startCountdown() {
        verifyState.enabled = true;
        // The deadline is in seconds: integer division drops the milliseconds, so 1000999 ms gives
        // 1000 s, and adding 60 gives 1060.
        request.timestamp = System.currentTimeMillis() / 1000 + 60;
        // Rebinds every row, so the code row picks up the new flag and deadline.
        dialog.listController.adapter.notifyDataSetChanged();
    }

    public final void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
