// Stand-in for the Tencent COS SDK's TransferManager: makes upload tasks (see COSXMLUploadTask) from a file
// path, a Uri (read through the service's context) or bytes.
package com.tencent.cos.xml.transfer;

import android.net.Uri;
import com.tencent.cos.xml.CosXmlSimpleService;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Unlike the COS SDK, which sends the data in the background, each upload here only reads its
 * source, at once on the calling thread. It also ignores uploadId and the TransferConfig.
 */
public class TransferManager {
    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    private COSXMLUploadTask task(String bucket, String cosPath, COSXMLUploadTask.Source source) {
        return new COSXMLUploadTask(bucket, cosPath, service.config.region, source);
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        return task(bucket, cosPath, () -> {
            File f = new File(srcPath);
            if (!f.isFile()) throw new FileNotFoundException(srcPath);
            return f.length();
        });
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return task(bucket, cosPath, () -> {
            try (InputStream in = service.context.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new FileNotFoundException(String.valueOf(uri));
                long n = 0;
                byte[] buf = new byte[8192];
                for (int r; (r = in.read(buf)) > 0; ) n += r;
                return n;
            }
        });
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, byte[] bytes) {
        return task(bucket, cosPath, () -> bytes.length);
    }
}
