// Stand-in for the Tencent COS SDK's TransferState.
package com.tencent.cos.xml.transfer;

public enum TransferState {
    CONSTRAINED, WAITING, IN_PROGRESS, PAUSED, RESUMED_WAITING, COMPLETED, CANCELED, FAILED, UNKNOWN
}
