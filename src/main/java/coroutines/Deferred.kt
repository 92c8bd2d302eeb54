/*
 * Declares an abstract class with no members; only subclasses can be instantiated.
 */
package coroutines

abstract class Deferred
