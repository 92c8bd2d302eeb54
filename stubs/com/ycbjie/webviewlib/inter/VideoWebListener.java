// Stand-in for the ycbjie webviewlib VideoWebListener: full-screen video show/hide callbacks.
package com.ycbjie.webviewlib.inter;

public interface VideoWebListener {
    void showVideoFullView();

    void hindVideoFullView();

    void showWebView();

    void hindWebView();
}
