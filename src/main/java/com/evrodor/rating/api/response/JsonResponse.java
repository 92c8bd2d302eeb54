/*
 * Generic reply envelope with a string code, optional error text and a typed payload that is set
 * through setData or by JSON mapping.
 */
package com.evrodor.rating.api.response;

import androidx.annotation.Keep;

@Keep
public class JsonResponse<T> {
    public static final String SUCCESS_CODE = "00000";

    public String code;
    private T data;
    public String errorMsg;


    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }


    /**
     * Only the exact code "00000" counts as success; null or any other code counts as failure.
     */
    public boolean isSuccessful() {
        return SUCCESS_CODE.equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }
}
