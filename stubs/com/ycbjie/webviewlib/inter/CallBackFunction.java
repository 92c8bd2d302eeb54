// Stand-in for the ycbjie webviewlib JS bridge's CallBackFunction: receives the answer to a bridge message.
package com.ycbjie.webviewlib.inter;

public interface CallBackFunction {
    void onCallBack(String data);
}
