/*
 * A stateless singleton object; every reference points to the same instance.
 */
package sync

object EmptyInstance
