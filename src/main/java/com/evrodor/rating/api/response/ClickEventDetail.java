/*
 * Wraps one click event code in a small reusable object drawn from a pool of up to ten instances.
 * Callers get an instance from either obtain overload, which reuses a pooled object or creates
 * one, and return it with recycle. Equality and hashing depend only on the event code.
 */
package com.evrodor.rating.api.response;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import java.util.Objects;

import com.google.gson.JsonObject;

public class ClickEventDetail {

    private String eventCode;
    private static final Pools.SimplePool<ClickEventDetail> POOLS = new Pools.SimplePool<>(10);

    private ClickEventDetail() {

    }

    @NonNull
    public static ClickEventDetail obtain(@NonNull String eventCode) {
        // acquire returns null when the pool is empty, so a new instance is made; a reused one
        // keeps its old code until it is overwritten below.
        ClickEventDetail instance = POOLS.acquire();
        if (instance == null) {
            instance = new ClickEventDetail();
        }
        instance.eventCode = eventCode;
        return instance;
    }

    @NonNull
    public static ClickEventDetail obtain(String screenName, String elementPath, String elementContent) {
        ClickEventDetail instance = POOLS.acquire();
        if (instance == null) {
            instance = new ClickEventDetail();
        }
        // Only non-null arguments become properties, so passing null for all three gives the code
        // "{}".
        JsonObject pack = new JsonObject();
        if (screenName != null) {
            pack.addProperty("screenName",screenName);
        }
        if (elementPath != null) {
            pack.addProperty("elementPath",elementPath);
        }
        if (elementContent != null) {
            pack.addProperty("elementContent",elementContent);
        }
        instance.eventCode = pack.toString();
        return instance;

    }

    public String getEventCode() {
        return eventCode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ClickEventDetail that = (ClickEventDetail) o;
        return Objects.equals(eventCode, that.eventCode);
    }

    @Override
    public int hashCode() {
        return Objects.hash(eventCode);
    }

    /**
     * Once ten instances are pooled, release returns false and this one is simply dropped;
     * releasing an instance already in the pool throws in SimplePool, and the catch ignores that.
     * Do not use the object after this call, because obtain may hand it out again with a new code.
     */
    public void recycle() {
        try {
            POOLS.release(this);
        } catch (Exception e) {

        }
    }
}
