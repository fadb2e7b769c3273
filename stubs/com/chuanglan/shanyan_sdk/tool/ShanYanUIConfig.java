/*
 * Stand-in for ShanYan's auth-page look (see com.chuanglan.shanyan_sdk.OneKeyLoginManager): keeps what
 * the stand-in page shows (logo, one-key button, privacy text and state, custom view); the setters for
 * bars, the number field, sizes, offsets and colours of those parts change nothing here.
 */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ShanYanUIConfig {
    public boolean logoHidden;
    public Drawable logo;
    public String logBtnText;
    public int logBtnTextColor;
    public Drawable logBtnBackground;
    public View customView;
    public String privacyOne;
    public String privacyTwo;
    public String[] privacyTexts;
    public boolean privacyState;

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setLogoHidden(boolean hidden) { config.logoHidden = hidden; return this; }
        public Builder setLogoImgPath(Drawable logo) { config.logo = logo; return this; }
        public Builder setLogBtnText(String text) { config.logBtnText = text; return this; }
        public Builder setLogBtnTextColor(int color) { config.logBtnTextColor = color; return this; }
        public Builder setLogBtnImgPath(Drawable background) { config.logBtnBackground = background; return this; }
        /**
         * Keeps only the agreement name and ignores the url, which the SDK opens when the
         * agreement name is tapped; setAppPrivacyTwo below does the same.
         */
        public Builder setAppPrivacyOne(String name, String url) { config.privacyOne = name; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { config.privacyTwo = name; return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }

        /** Texts around the agreement names: before the first, (after the carrier's, none here), between, after the second, at the end. */
        public Builder setPrivacyText(String one, String two, String three, String four, String five) {
            config.privacyTexts = new String[]{one, two, three, four, five};
            return this;
        }

        /**
         * Keeps only the view and ignores isFinish, the four offsets and onClick, where the SDK
         * positions the view by those offsets and calls onClick on a tap.
         */
        public Builder setRelativeCustomView(View view, boolean isFinish, int left, int top, int right, int bottom,
                                             ShanYanCustomInterface onClick) {
            config.customView = view;
            return this;
        }

        public Builder setNavColor(int color) { return this; }
        public Builder setLightColor(boolean light) { return this; }
        public Builder setStatusBarColor(int color) { return this; }
        public Builder setNavText(String text) { return this; }
        public Builder setNavReturnBtnWidth(int width) { return this; }
        public Builder setNavReturnBtnHeight(int height) { return this; }
        public Builder setDialogDimAmount(float amount) { return this; }
        public Builder setFullScreen(boolean full) { return this; }
        public Builder setStatusBarHidden(boolean hidden) { return this; }
        public Builder setNavReturnImgHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumFieldOffsetY(int y) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setNumberBold(boolean bold) { return this; }
        public Builder setNumFieldHeight(int height) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnOffsetY(int y) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setAppPrivacyColor(int textColor, int nameColor) { return this; }
        public Builder setPrivacyOffsetBottomY(int y) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setSloganHidden(boolean hidden) { return this; }
        public Builder setShanYanSloganTextColor(int color) { return this; }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
