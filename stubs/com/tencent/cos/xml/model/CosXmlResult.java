// Stand-in for the Tencent COS SDK's CosXmlResult: the answer to a request, with the object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
