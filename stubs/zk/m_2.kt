// Shortened name (from a shrunk build) of kotlin.jvm.internal.FunctionReferenceImpl (function references decompiled as
// classes).
package zk

typealias m_2 = kotlin.jvm.internal.FunctionReferenceImpl
