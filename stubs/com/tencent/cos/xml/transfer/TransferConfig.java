// Stand-in for the Tencent COS SDK's TransferConfig (part sizes of uploads; none are sent here).
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
