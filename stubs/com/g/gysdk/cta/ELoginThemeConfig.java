// Stand-in for the Getui GY SDK's authorisation-page theme, which no registry serves. A plain
// stand-in written from its caller (login/AuthViewInitializer): the builder takes every setting the
// app passes and builds a theme; no page is ever drawn from it.
package com.g.gysdk.cta;

import android.graphics.Typeface;

public final class ELoginThemeConfig {
    private ELoginThemeConfig() {
    }

    public static final class Builder {
        public Builder setAuthBGImgPath(String path) {
            return this;
        }

        public Builder setStatusBar(int color, int textColor, boolean light) {
            return this;
        }

        public Builder setAuthNavLayout(int color, int height, boolean transparent, boolean hidden) {
            return this;
        }

        public Builder setAuthNavTextView(String text, int color, int size, boolean hidden,
                String webText, int webColor, int webSize) {
            return this;
        }

        public Builder setAuthNavTextViewTypeface(Typeface text, Typeface web) {
            return this;
        }

        public Builder setAuthNavReturnImgView(String image, int width, int height, boolean hidden, int offsetX) {
            return this;
        }

        public Builder setLogoImgView(String image, int width, int height, boolean hidden, int offsetY,
                int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setNumberViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setSloganView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSloganViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setLogBtnLayout(String image, int width, int height, int offsetY, int offsetBottomY,
                int offsetX) {
            return this;
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return this;
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden, int offsetY,
                int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setSwitchViewTypeface(Typeface typeface) {
            return this;
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX) {
            return this;
        }

        public Builder setPrivacyCheckBox(String unchecked, String checked, boolean isChecked, int width,
                int height) {
            return this;
        }

        public Builder setPrivacyClauseView(int baseColor, int clauseColor, int size) {
            return this;
        }

        public Builder setPrivacyClauseViewTypeface(Typeface base, Typeface clause) {
            return this;
        }

        public Builder setPrivacyTextView(String start, String and, String separator, String end) {
            return this;
        }

        public Builder setPrivacyClauseText(String name1, String url1, String name2, String url2,
                String name3, String url3) {
            return this;
        }

        public Builder setPrivacyUnCheckedToastText(String text) {
            return this;
        }

        /**
         * Every setter here drops its arguments, so this builds an empty theme; the SDK's builder
         * keeps each setting for the page it draws.
         */
        public ELoginThemeConfig build() {
            return new ELoginThemeConfig();
        }
    }
}
