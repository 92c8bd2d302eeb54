/*
 * A memberless singleton whose single instance can be compared by identity.
 */
package support

object Sentinel {

}
