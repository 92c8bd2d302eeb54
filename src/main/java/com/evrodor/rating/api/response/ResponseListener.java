/*
 * Request callback: subclasses must implement onSuccess, while onError does nothing unless
 * overridden.
 */
package com.evrodor.rating.api.response;

public abstract class ResponseListener<T> {

    public abstract void onSuccess(T t);

    public void onError(HError error) {

    }

}
