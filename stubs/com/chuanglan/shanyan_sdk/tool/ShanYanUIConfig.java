// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not on Maven Central: one-key login is
// not available, so init and openLoginAuth answer failure and the app keeps its SMS login.
// The login page is never shown, so the builder only records nothing.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    public static class Builder {
        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) { return this; }
        public Builder addCustomPrivacyAlertView(View view) { return this; }
        public Builder setBackPressedAvailable(boolean available) { return this; }
        public Builder setDialogTheme(boolean dialog, int width, int height, int offsetX, int offsetY, boolean bottom) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyThree(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }
        public Builder setPrivacyText(String a, String b, String c, String d, String e) { return this; }
        public Builder setcheckBoxOffsetXY(int x, int y) { return this; }
        public Builder setCheckBoxWH(int w, int h) { return this; }
        public Builder setAuthBGImgPath(Drawable d) { return this; }
        public Builder setLogBtnImgPath(Drawable d) { return this; }
        public Builder setCheckedImgPath(Drawable d) { return this; }
        public Builder setUncheckedImgPath(Drawable d) { return this; }
        public Builder setLogBtnText(String s) { return this; }
        public Builder setFitsSystemWindows(boolean b) { return this; }
        public Builder setLogoHidden(boolean b) { return this; }
        public Builder setAuthNavHidden(boolean b) { return this; }
        public Builder setNumberBold(boolean b) { return this; }
        public Builder setLogBtnTextBold(boolean b) { return this; }
        public Builder setShanYanSloganHidden(boolean b) { return this; }
        public Builder setPrivacyState(boolean b) { return this; }
        public Builder setOperatorPrivacyAtLast(boolean b) { return this; }
        public Builder setPrivacySmhHidden(boolean b) { return this; }
        public Builder setPrivacyOffsetGravityLeft(boolean b) { return this; }
        public Builder setPrivacyGravityHorizontalCenter(boolean b) { return this; }
        public Builder setSloganHidden(boolean b) { return this; }
        public Builder setCheckBoxTipDisable(boolean b) { return this; }
        public Builder setNumberSize(int v) { return this; }
        public Builder setNumberColor(int v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnTextSize(int v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setLogBtnOffsetX(int v) { return this; }
        public Builder setLogBtnWidth(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setPrivacyTextSize(int v) { return this; }
        public Builder setPrivacyOffsetX(int v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setPrivacyWidth(int v) { return this; }
        public Builder setSloganOffsetY(int v) { return this; }
        /**
         * Every setter above ignores its arguments and returns the same builder, so this gives a
         * config that holds no settings, whereas the SDK's builder keeps each value for its login
         * page.
         */
        public ShanYanUIConfig build() { return new ShanYanUIConfig(); }
    }
}
