// Shortened name (from a shrunk build) of threetenbp's org.threeten.bp.format.DateTimeFormatter: a typealias keeps the
// callers' types on the real class; the callers' shortened member calls are mended to the real members.
package xp

typealias b_2 = org.threeten.bp.format.DateTimeFormatter
