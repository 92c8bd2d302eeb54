/*
 * Shared switch state for log reporters: enabled, paused and configured all start false, and
 * CloudLogger checks paused and configured before sending.
 */
package logging;

import reporting.LogReporter;

public abstract class ToggleBase implements LogReporter {

    public boolean enabled = false;
    public boolean paused = false;
    public boolean configured = false;

    public boolean getPaused() { return paused; }

    public boolean getEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enable) {
        enabled = enable;
    }

    public void setPaused(boolean paus) {
        paused = paus;
    }

}
