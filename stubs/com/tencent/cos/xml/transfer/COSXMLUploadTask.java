// Stand-in for the Tencent COS SDK's COSXMLUploadTask. The COS SDK is not available in this build, so
// an upload fails at once: its state is FAILED, and each state or result listener set on it hears so
// (on the main thread) with a CosXmlClientException saying why. No progress is reported.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;

public class COSXMLUploadTask {
    public static final String NOT_AVAILABLE = "Tencent COS uploads are not available in this build";
    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlRequest request;

    COSXMLUploadTask(String bucket, String cosPath) {
        request = new CosXmlRequest(bucket, cosPath);
    }

    public TransferState getTaskState() {
        return TransferState.FAILED;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        if (listener != null) main.post(() -> listener.onStateChanged(TransferState.FAILED));
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        if (listener != null) {
            main.post(() -> listener.onFail(request, new CosXmlClientException(NOT_AVAILABLE + ": " + request.cosPath), null));
        }
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
    }
}
