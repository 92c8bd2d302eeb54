// Shortened names (from a shrunk build) of BRVAH's node entities: a_2 = BaseExpandNode, b_2 = BaseNode. Typealiases
// keep the callers' node classes on the real ones.
package la

typealias a_2 = com.chad.library.adapter.base.entity.node.BaseExpandNode
typealias b_2 = com.chad.library.adapter.base.entity.node.BaseNode
