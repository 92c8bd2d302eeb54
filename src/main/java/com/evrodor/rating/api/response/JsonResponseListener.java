/*
 * Callback whose onSuccess receives the whole JsonResponse envelope around the payload type.
 */
package com.evrodor.rating.api.response;

public abstract class JsonResponseListener<T> extends ResponseListener<JsonResponse<T>> {

}
