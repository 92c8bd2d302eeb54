package coroutines

/**
 * A generic Job
 *
 */
interface Job {

}
