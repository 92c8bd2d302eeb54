// Shortened name (from a shrunk build) of BRVAH's com.chad.library.adapter.base.entity.node.BaseNode.
package k6

typealias b = com.chad.library.adapter.base.entity.node.BaseNode
