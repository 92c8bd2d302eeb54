package coroutines

/** Base of the coroutine-backed jobs (AbstractJob); it only marks a running unit of work. */
abstract class Coroutine
