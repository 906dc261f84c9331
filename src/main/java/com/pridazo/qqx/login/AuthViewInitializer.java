package com.pridazo.qqx.login;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.AuthRegisterViewConfig;
import com.g.gysdk.GYManager;
import com.g.gysdk.GYResponse;
import com.g.gysdk.GyCallBack;
import com.g.gysdk.cta.ELoginThemeConfig;
import com.pridazo.qqx.R;
import com.pridazo.qqx.core.EventReporter;
import com.pridazo.qqx.utils.android.DensityUtils;

public final class AuthViewInitializer implements Runnable {
    private final OneKeyLoginManager login;

    public AuthViewInitializer(OneKeyLoginManager login) {
        super();
        this.login = login;
    }

    @Override
    public final void run() {
        EventReporter.report("1003566");

        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ImageView logo = new ImageView(login.context);
        logo.setImageResource(R.drawable.icon_about_logo);
        //这里调节logo的大小，根据项目的实际情况修改(单位为dp)
        logoParams.width = DensityUtils.dpToPx(login.context, 36f);
        logoParams.height = DensityUtils.dpToPx(login.context, 36f);
        logo.setLayoutParams(logoParams);

        LinearLayout.LayoutParams msgParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView msg = new TextView(login.context);
        msg.setText("欢迎来到星海云");
        msg.setTextColor(login.context.getResources().getColor(R.color.textColorTitle));
        msg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        msg.getPaint().setFakeBoldText(true);
        msgParams.setMargins(DensityUtils.dpToPx(login.context, 10), 0, 0, 0);
        msg.setLayoutParams(msgParams);

        LinearLayout titleHeader = new LinearLayout(login.context);
        titleHeader.setOrientation(LinearLayout.HORIZONTAL);
        titleHeader.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        titleHeader.addView(logo);
        titleHeader.addView(msg);
        RelativeLayout.LayoutParams headerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        headerParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        headerParams.setMargins(DensityUtils.dpToPx(login.context, 40), DensityUtils.dpToPx(login.context,
                118), 0, 0);
        titleHeader.setLayoutParams(headerParams);
        GYManager.getInstance().addRegisterViewConfig("header_view", new AuthRegisterViewConfig.Builder().setView
                (titleHeader).setRootViewId(0).build());

        Button otherLogin = new Button(login.context);
        otherLogin.setText("使用其他号码登录");
        otherLogin.setTextColor(Color.parseColor("#29303D"));
        otherLogin.setBackgroundColor(Color.TRANSPARENT);
        otherLogin.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        RelativeLayout.LayoutParams otherLoginParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        otherLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        otherLoginParams.setMargins(0, DensityUtils.dpToPx(login.context, 405), 0, 0);
        otherLogin.setLayoutParams(otherLoginParams);
        GYManager.getInstance().addRegisterViewConfig("other_button", new AuthRegisterViewConfig.Builder().setView
                (otherLogin).setRootViewId(0).setCustomInterface(new
                OtherLoginClickListener(login)).build());

        Pair<String, String> twoStringEntry = OneKeyLoginManager.protocolInfo.first;
        Pair<String, String> threeStringEntry = OneKeyLoginManager.protocolInfo.second;
        Context context = login.context;
        String p1Text = twoStringEntry.first;
        String p1Url = twoStringEntry.second;
        String p2Text = threeStringEntry.first;
        String p2Url = threeStringEntry.second;
        ELoginThemeConfig.Builder builder = new ELoginThemeConfig.Builder();

        // 隐私条款距底部的距离：有虚拟导航栏时取导航栏高度(dp)，否则为20
        int statusBarAreaHeight = 20;
        int navHeight;

        boolean hasSoftKeys = true;

        Resources resources = context.getResources();
        int id = resources
                .getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            hasSoftKeys = resources.getBoolean(id);
            String qemu = OneKeyLoginManager.readHardwareKeysProperty();
            if ("1".equals(qemu)) {
                hasSoftKeys = false;
            } else if ("0".equals(qemu)) {
                hasSoftKeys = true;
            }
        } else {
            boolean hasMenuKey =
                    ViewConfiguration.get(context).hasPermanentMenuKey();
            hasSoftKeys = !hasMenuKey;
        }
        navHeight = 0;

        if (hasSoftKeys) {
            Resources resources2 = context.getResources();
            int resourceId = resources2
                    .getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                navHeight = resources2.getDimensionPixelSize(resourceId);
            }
        }

        if (navHeight != 0) {
            statusBarAreaHeight = navHeight;
        }

        statusBarAreaHeight = (int) (statusBarAreaHeight * 1f / context.getResources().getDisplayMetrics().density +
                0.5f);
        if (statusBarAreaHeight == 0) {
            statusBarAreaHeight = 20;
        }

        builder.setAuthBGImgPath("login_bg")
                .setStatusBar(0x00000000, 0, true)
                .setAuthNavLayout(0x00000000, 44, true, false)
                .setAuthNavTextView("", 0xFF000000, 17, false, "服务条款", 0xFF000000, 18)
                .setAuthNavTextViewTypeface(Typeface.DEFAULT_BOLD, Typeface.DEFAULT_BOLD)
                .setAuthNavReturnImgView("ic_x", 20, 20, false, 20)
                .setLogoImgView("ic_launcher", 60, 60, true, 125, 0, 0)
                .setNumberView(0xFF29303D, 32, 194, 0, 0)
                .setNumberViewTypeface(Typeface.DEFAULT_BOLD)
                .setSloganView(0xFF999999, 14, 245, 0, 0)
                .setSloganViewTypeface(Typeface.DEFAULT)
                .setLogBtnLayout("login_btn_normal", 305, 50, (int) ((DensityUtils.getScreenWidth(context) - DensityUtils
                        .dpToPx(context, 40)) / context.getResources().getDisplayMetrics().density + 0.5f), 0, 0)
                .setLogBtnTextView("本机号码一键登录", 0xffffffff, 18)
                .setSwitchView("", 0xFF2DD28D, 14, true, 425, 0, 0)
                .setSwitchViewTypeface(Typeface.DEFAULT)
                .setPrivacyLayout(256, 0, statusBarAreaHeight, 0)
                .setPrivacyCheckBox("icon_login_unchecked", "icon_login_checked", false, 16, 16)
                .setPrivacyClauseView(0xFF999999, 0xFF2DD28D, 12)
                .setPrivacyClauseViewTypeface(Typeface.DEFAULT, Typeface.DEFAULT)
                .setPrivacyTextView("我已经阅读并同意", "和", "、", "并使\u2f64用本机号码登录")
                .setPrivacyClauseText("", "", p1Text, p1Url, p2Text, p2Url)
                .setPrivacyUnCheckedToastText("请确认阅读并勾选同意相关协议");
        login.themeConfig = builder.build();

        if (login.themeConfig == null) {
            login.fallbackToOtherLogin();
            return;
        }
        if (GYManager.getInstance().isPreLoginResultValid()) {
            login.startOneKeyLogin();
        } else {
            Runnable successCallback = login::startOneKeyLogin;
            Runnable failCallback = login::fallbackToOtherLogin;
            GYManager.getInstance().ePreLogin(5000, new GyCallBack() {
                @Override
                public final void onSuccess(GYResponse response) {
                    if (successCallback != null) successCallback.run();
                }

                @Override
                public final void onFailed(GYResponse response) {
                    if (failCallback != null) failCallback.run();
                }
            });
        }
    }
}
