/*
 * Records the event code of a page view that arrived before event configuration was ready.
 */
package rating;

public class PendingEvent {
    public String eventCode;

    public PendingEvent(String eventCode) {
        this.eventCode = eventCode;
    }
}
