/*
 * A singleton object with no state, usable as a distinct marker value.
 */
package support

object Placeholder
