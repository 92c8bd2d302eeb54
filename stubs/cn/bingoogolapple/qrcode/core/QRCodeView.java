// Stand-in for BGAQRCode's QRCodeView (not on Maven Central). No camera is available here: starting
// the camera or the scan tells the delegate onScanQRCodeOpenCameraError (on the main thread); nothing is
// ever scanned. Shrunk names kept for the app's callers: v = startCamera, z = startSpot,
// A = stopSpotAndHiddenRect, B = stopSpot, k = onDestroy, o = openFlashlight, c = closeFlashlight.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    private Delegate delegate;
    private boolean flashlight;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    private void reportNoCamera() {
        post(() -> {
            if (delegate != null) delegate.onScanQRCodeOpenCameraError();
        });
    }

    public void startCamera() { reportNoCamera(); }

    public void startSpot() { reportNoCamera(); }

    public void stopSpot() { }

    public void stopSpotAndHiddenRect() { }

    public void stopCamera() { }

    public void onDestroy() { delegate = null; }

    public void openFlashlight() { flashlight = true; }

    public void closeFlashlight() { flashlight = false; }

    public boolean isFlashlightOn() { return flashlight; }

    public void v() { startCamera(); }

    public void z() { startSpot(); }

    public void A() { stopSpotAndHiddenRect(); }

    public void B() { stopSpot(); }

    public void k() { onDestroy(); }

    public void o() { openFlashlight(); }

    public void c() { closeFlashlight(); }
}
