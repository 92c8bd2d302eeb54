/*
 * Declares an open, memberless subclass of Node for others to extend.
 */
package collections

open class Frame : Node()
