// Shortened names (from a shrunk build) of threetenbp (org.threeten.bp) classes: typealiases keep the callers' types on
// the real classes; the callers' shortened member calls are mended to the real members.
package dq

typealias d_2 = org.threeten.bp.Duration
typealias g_2 = org.threeten.bp.LocalDateTime
