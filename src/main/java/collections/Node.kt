package collections

/** Base of tree nodes (Frame). */
open class Node
