/*
 * Exposes a single read-only isActive flag that implementing types must provide.
 */
package events

/**
 * 可激活的类
 *
 */
interface Activatable {
    val isActive: Boolean
}
