/*
 * Declares an open subclass of Collection that adds no members.
 */
package collections

open class Panel : Collection()
