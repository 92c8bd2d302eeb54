package collections

/** Base of the simple element containers (Panel). */
open class Collection
