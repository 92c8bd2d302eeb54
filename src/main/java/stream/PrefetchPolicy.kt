/*
 * Enumerates three prefetch policies, with ordinals following declaration order from zero.
 */
package stream

enum class PrefetchPolicy {

    IGNORE,

    RESPECT_PERFORMANCE,

    RESPECT_ALL
}
