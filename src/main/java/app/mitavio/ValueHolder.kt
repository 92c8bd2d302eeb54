/*
 * Pairs an immutable value with a mutable flag that starts false.
 */
package app.mitavio

/**
 * 携带一个值和一个可设置的标记
 */
open class ValueHolder<T>(val value: T) {
    var flag = false
}
