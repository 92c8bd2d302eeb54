package generic

/**
 * A generic mapping interface
 *
 */
interface Mapping<Key, Value> {

}
