// Stand-in for libpag's PAGFile (libpag's native renderer does not load on the JVM): an animation file
// name with its start time and duration; nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFile {
    public final String path;
    private long startTime;
    private long duration;

    private PAGFile(String path) {
        this.path = path;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile(path);
    }

    public static PAGFile Load(String path) {
        return new PAGFile(path);
    }

    public void setStartTime(long time) { startTime = time; }

    public long startTime() { return startTime; }

    public void setDuration(long duration) { this.duration = duration; }

    public long duration() { return duration; }
}
