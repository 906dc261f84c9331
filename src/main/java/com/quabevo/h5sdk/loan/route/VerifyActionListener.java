/*
 * Handles taps from the verify-code dialog's list. A tap on the verify-code row runs the dialog's
 * onConfirm; a tap on the button row passes the entered code to onSubmit once it passes a length
 * check.
 */
package com.quabevo.h5sdk.loan.route;

import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.valbevex.configor.item.ItemData;
import com.evvera.common.utils.android.ToastUtils;
import com.quabevo.h5sdk.loan.model.RequestState;
import com.quabevo.h5sdk.loan.ui.holder.ViewType;

final class VerifyActionListener implements ValueCallback {
    private final VerifyCodeDialog dialog;

    @Override
    public final void onReceiveValue(Object _item) {
        ItemData item = (ItemData) _item;
        String type = item.type;
        if (TextUtils.equals(type, ViewType.VerifyCode.key)) {
            dialog.onConfirm.run();
        } else if (TextUtils.equals(type, ViewType.Button.key)) {
            RequestState request = dialog.request;
            // The isEmpty test also catches null before length() is called. For example, "123"
            // gets the error toast, while "1234" or anything longer is passed to onSubmit.
            if (!TextUtils.isEmpty(request.message) && request.message.length() >= 4) {
                dialog.onSubmit.onReceiveValue(dialog.request.message);
            } else {
                ToastUtils.showError("请输入正确的验证码");
            }
        }
    }

    VerifyActionListener(VerifyCodeDialog dialog) {
        this.dialog = dialog;
    }
}
