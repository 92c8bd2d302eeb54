/*
 * A callback interface with two type parameters and one method, perform, that takes no arguments
 * and returns nothing.
 */
package app.common2

interface Listener<IT, SL> {
    fun perform()
}
