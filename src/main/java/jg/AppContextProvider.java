package jg;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** The application context, for helpers that have no context of their own. */
public final class AppContextProvider {
    private AppContextProvider() {
    }

    public static Context getContext() {
        return Utils.getApp();
    }
}
