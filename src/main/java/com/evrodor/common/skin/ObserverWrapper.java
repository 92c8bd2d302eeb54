/*
 * Base for observers that keep an active flag; setActive writes the flag only when the new value
 * differs from the current one.
 */
package com.evrodor.common.skin;

public abstract class ObserverWrapper {
    public boolean active;

    public void setActive(boolean active) {
        if (active == this.active) {
            return;
        }
        this.active = active;
    }
}
