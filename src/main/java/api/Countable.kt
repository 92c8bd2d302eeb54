package api

/**
 * Indicates an object that can be counted.
 *
 */
interface Countable : Sized
{
}
