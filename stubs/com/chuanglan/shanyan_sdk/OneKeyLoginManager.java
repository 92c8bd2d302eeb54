// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not on Maven Central: one-key login is
// not available, so init and openLoginAuth answer failure and the app keeps its SMS login.
package com.chuanglan.shanyan_sdk;

import android.content.Context;
import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public final class OneKeyLoginManager {
    public static final int UNAVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private boolean checkBox;

    private OneKeyLoginManager() {}

    public static OneKeyLoginManager getInstance() { return INSTANCE; }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) listener.getInitStatus(UNAVAILABLE, "一键登录不可用");
    }

    public void openLoginAuth(boolean finish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) openListener.getOpenLoginAuthStatus(UNAVAILABLE, "一键登录不可用");
    }

    /** The carrier's protocol, as the JSON the SDK answers; no carrier here, so both fields are empty. */
    public String getOperatorInfo(Context context) { return "{\"protocolName\":\"\",\"protocolUrl\":\"\"}"; }

    public void startPrivacyProtocolActivity(Context context, String url, String name) {}

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {}

    public void setActionListener(ActionListener listener) {}

    public void setCheckBoxValue(boolean checked) { checkBox = checked; }

    public void performLoginClick() {}

    public void finishAuthActivity() {}

    public void clearScripCache(Context context) {}
}
