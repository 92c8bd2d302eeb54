// Shortened name (from a shrunk build) of threetenbp's org.threeten.bp.format.DateTimeFormatter: a typealias keeps the
// callers' types on the real class; the callers' shortened member calls are mended to the real members.
package ll

typealias b = org.threeten.bp.format.DateTimeFormatter
