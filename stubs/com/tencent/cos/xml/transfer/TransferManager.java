// Stand-in for the Tencent COS SDK's TransferManager: makes upload tasks. COS is not available in this
// build, so every task fails (see COSXMLUploadTask).
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import com.tencent.cos.xml.CosXmlSimpleService;

public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return new COSXMLUploadTask(bucket, cosPath);
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return new COSXMLUploadTask(bucket, cosPath);
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        return new COSXMLUploadTask(bucket, cosPath);
    }
}
