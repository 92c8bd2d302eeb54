// Stand-in for the Shanyan one-key login SDK (com.chuanglan.shanyan_sdk), not on Maven Central: one-key login is
// not available, so init and openLoginAuth answer failure and the app keeps its SMS login.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener { void getOneKeyLoginStatus(int code, String result); }
