package com.pridazo.qqx.login;

import com.g.gysdk.GYManager;
import com.pridazo.qqx.model.Response;
import com.pridazo.qqx.utils.android.ToastUtils;

import io.reactivex.functions.Consumer;

final class LoginResultConsumer implements Consumer {
    private final OneKeyLoginManager login;

    LoginResultConsumer(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Response) value;
        if (response == null) {
            ToastUtils.showError("一键登录失败，尝试其它方式登录");
            login.fallbackToOtherLogin();
        } else {
            ToastUtils.showSuccess("登录成功");
            Runnable runnable = login.successCallback;
            if (runnable == null) return;
            GYManager.getInstance().finishAuthActivity();
            runnable.run();
        }
    }
}
