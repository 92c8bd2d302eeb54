// Stand-in for the Tencent COS SDK's CosXmlServiceConfig (the SDK is not on Maven Central; uploads are
// answered by transfer.COSXMLUploadTask).
package com.tencent.cos.xml;

/**
 * The COS SDK reads these settings through getters such as getRegion, not through public fields as
 * here.
 */
public class CosXmlServiceConfig {
    public final String region;
    public final boolean https;
    public final boolean debuggable;

    CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        debuggable = builder.debuggable;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private boolean debuggable;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setDebuggable(boolean debuggable) {
            this.debuggable = debuggable;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
