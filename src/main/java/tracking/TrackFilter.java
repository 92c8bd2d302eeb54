/*
 * Contract for deciding which classes get tracked, with exclusions and an enable switch.
 */
package tracking;

public interface TrackFilter {
    void addExclusion(Class<?> obj);
    boolean shouldTrack(Class<?> obj);

    void enable();
    boolean getEnabled();
}
