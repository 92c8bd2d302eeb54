// Stand-in for the ycbjie webviewlib InterWebListener: page progress, title and error callbacks.
package com.ycbjie.webviewlib.inter;

public interface InterWebListener {
    void hindProgressBar();

    void showErrorView(int type);

    void startProgress(int newProgress);

    void showTitle(String title);

    void onPageFinished(String url);
}
