// Stand-in for the ycbjie webviewlib JS bridge's BridgeHandler: a native handler the page calls by name.
package com.ycbjie.webviewlib.inter;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
