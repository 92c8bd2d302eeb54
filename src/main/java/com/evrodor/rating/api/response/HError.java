/*
 * Represents a failed request as a Throwable with a string error code and message, optionally
 * wrapping a cause. Four negative codes are defined here; isNetworkError and isServerError test
 * only for the connect and server-state codes.
 */
package com.evrodor.rating.api.response;

public class HError extends Throwable {
    private static final long serialVersionUID = -6279637767612784361L;

    private String errorCode;

    private String errorMsg;

    public static final String CONNECT_ERROR = "-1000";
    public static final String SERVER_STATE_ERROR = "-1002";
    public static final String PARSE_ERROR = "-1003";
    public static final String PARAM_ERROR = "-1004";

    public HError(Throwable ex, String errorCode, String errorMsg) {
        super(ex);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public HError(Throwable ex, String errorCode) {
        super(ex);
        this.errorCode = errorCode;
        this.errorMsg = "";
    }

    /**
     * No cause is attached here, so getCause returns null.
     */
    public HError(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /**
     * The constant is compared first, so a null errorCode gives false instead of throwing.
     */
    public boolean isNetworkError() {
        return CONNECT_ERROR.equals(errorCode);
    }

    public boolean isServerError() {
        return SERVER_STATE_ERROR.equals(errorCode);
    }
}
