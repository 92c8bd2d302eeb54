/*
 * Decides whether a screen class should be tracked by combining a session-wide switch, this
 * filter's enabled flag, an allow list, two opt-out annotations and an exclusion list. Both lists
 * hold hash codes of canonical class names, and addExclusion fills the exclusion set lazily.
 */
package tracking;

import android.text.TextUtils;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.settings.AppSession;
import app.settings.Logger;
import app.settings.TrackExcluded;
import app.settings.TrackIgnored;

public class ScreenTrackFilter implements TrackFilter {

    public Set<Integer> allowedHashes;
    public Set<Integer> excludedHashes;
    public boolean enabled;

    @Override
    public boolean shouldTrack(Class<?> obj) {
        if (obj == null) {
            return false;
        }

        try {
            // While the session has APP_VIEW_SCREEN disabled, this filter tracks nothing.
            if (!AppSession.current().isEnabledFor(AppSession.TrackType.APP_VIEW_SCREEN)) {
                return false;
            }

            if (!enabled) {
                return false;
            }

            // A non-empty allow list decides on its own
            if ((allowedHashes != null) && (allowedHashes.size() > 0)) {
                String name = obj.getCanonicalName();
                // Classes without a canonical name, such as anonymous ones, skip the allow list
                // and fall through to the later checks.
                if (! TextUtils.isEmpty(name)) {
                    return allowedHashes.contains(name.hashCode());
                }
            }

            TrackIgnored ignored = obj.getAnnotation(TrackIgnored.class);
            if (ignored != null) {
                return false;
            }

            TrackExcluded excluded = obj.getAnnotation(TrackExcluded.class);
            if (excluded != null) {
                return false;
            }

            // Example: after addExclusion(Foo.class) the hash of Foo's name is in the set, so Foo
            // gets false while other named classes get true.
            if ((excludedHashes != null) && (excludedHashes.size() > 0)) {
                String name = obj.getCanonicalName();
                if (! TextUtils.isEmpty(name)) {
                    return ! excludedHashes.contains(name.hashCode());
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        return true;
    }

    @Override
    public void enable() {
        this.enabled = true;
    }

    @Override
    public boolean getEnabled() {
        return enabled;
    }

    @Override
    public void addExclusion(Class<?> obj) {
        if (obj == null) {
            return;
        }

        try {
            if (excludedHashes == null) {
                // CopyOnWriteArraySet allows adds while other threads read it in shouldTrack, and
                // ignores duplicate hashes.
                excludedHashes = new CopyOnWriteArraySet<>();
            }

            String name = obj.getCanonicalName();
            if (! TextUtils.isEmpty(name)) {
                excludedHashes.add(name.hashCode());
            }
        }
        catch (Exception e) {
            Logger.logException(e);
        }
    }
}
