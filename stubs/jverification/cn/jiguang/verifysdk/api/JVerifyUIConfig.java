// Stand-in for JVerification (JiGuang one-tap sign-in), written for this app; not the real library.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.view.animation.Animation;

import java.util.List;

/**
 * Stand-in for JVerification's JVerifyUIConfig (cn.jiguang.verifysdk.api), not the real library.
 * The stand-in never shows a carrier auth page, so the builder only accepts the look it is given.
 */
public class JVerifyUIConfig {

    public static class Builder {
        /**
         * Each setter here ignores its argument and only returns the builder, and build() gives an
         * empty config, unlike JVerification, where these settings shape the carrier authorization
         * page it shows.
         */
        public Builder setAuthBGImgPath(String path) { return this; }
        public Builder setLogBtnImgPath(String path) { return this; }
        public Builder setLogBtnHeight(int height) { return this; }
        public Builder setLogBtnWidth(int width) { return this; }
        public Builder setStatusBarDarkMode(boolean dark) { return this; }
        public Builder setNavHidden(boolean hidden) { return this; }
        public Builder setLogoWidth(int width) { return this; }
        public Builder setLogoHeight(int height) { return this; }
        public Builder setLogoHidden(boolean hidden) { return this; }
        public Builder setPrivacyCheckboxHidden(boolean hidden) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setPrivacyNavColor(int color) { return this; }
        public Builder setSloganTextColor(int color) { return this; }
        public Builder setLoadingView(View view, Animation animation) { return this; }
        public Builder setSloganTextSize(int size) { return this; }
        public Builder setSloganOffsetY(int offsetY) { return this; }
        public Builder setPrivacyCheckboxSize(int size) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyTextCenterGravity(boolean center) { return this; }
        public Builder setPrivacyText(String before, String after) { return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> list) { return this; }
        public Builder setNumberSize(int size) { return this; }
        public Builder setLogBtnText(String text) { return this; }
        public Builder setLogBtnOffsetY(int offsetY) { return this; }
        public Builder setLogBtnTextSize(int size) { return this; }
        public Builder setPrivacyNavTitleTextColor(int color) { return this; }
        public Builder setLogBtnTextColor(int color) { return this; }
        public Builder setPrivacyState(boolean checked) { return this; }
        public Builder addCustomView(View view, boolean finishOnClick, JVerifyUIClickCallback callback) { return this; }
        public Builder setPrivacyOffsetY(int offsetY) { return this; }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig();
        }
    }
}
