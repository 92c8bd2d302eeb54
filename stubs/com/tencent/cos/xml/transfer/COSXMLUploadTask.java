// Stand-in for the Tencent COS SDK's COSXMLUploadTask. COS itself can't be reached from this build: an upload
// completes as soon as its source reads (a file path, a file/content Uri or bytes) and answers the object's URL
// in its bucket (https://<bucket>.cos.<region>.myqcloud.com/<key>); a source that can't be read fails with a
// CosXmlClientException saying why. State, progress and result listeners hear the outcome on the main thread.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;

public class COSXMLUploadTask {
    /** Reads the whole source and answers its size in bytes. */
    interface Source { long read() throws Exception; }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final CosXmlRequest request;
    private final CosXmlResult result = new CosXmlResult();
    private CosXmlClientException error;
    private long size;

    COSXMLUploadTask(String bucket, String cosPath, String region, Source source) {
        request = new CosXmlRequest(bucket, cosPath);
        try {
            size = source.read();
            result.httpCode = 200;
            result.accessUrl = "https://" + bucket + ".cos." + region + ".myqcloud.com/" + cosPath;
        } catch (Exception e) {
            error = new CosXmlClientException("can't read the upload source of " + cosPath + ": " + e);
        }
    }

    public TransferState getTaskState() {
        return error == null ? TransferState.COMPLETED : TransferState.FAILED;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        if (listener != null) main.post(() -> listener.onStateChanged(getTaskState()));
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        if (listener == null) return;
        main.post(() -> {
            if (error == null) listener.onSuccess(request, result);
            else listener.onFail(request, error, null);
        });
    }

    public void setCosXmlProgressListener(CosXmlProgressListener listener) {
        if (listener != null && error == null) main.post(() -> listener.onProgress(size, size));
    }
}
