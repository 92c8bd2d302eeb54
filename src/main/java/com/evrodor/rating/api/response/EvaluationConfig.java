/*
 * Plain data lists of click, view and API events, each with an id, code and duration; @Keep
 * preserves field names for JSON mapping.
 */
package com.evrodor.rating.api.response;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class EvaluationConfig {
    public List<Event> clickEventList;

    public List<Event> viewEventList;

    public List<Event> apiEventList;

    @Keep
    public static class Event {
        public Long eventId;

        public String eventCode;

        public Integer duration;
    }
}
