package coroutines

/**
 * An abstract implementation of the Job type.
 *
 */
abstract class AbstractJob : Coroutine(), Job
