// Shortened names (from a shrunk build) of threetenbp (org.threeten.bp) classes: typealiases keep the callers' types on
// the real classes; the callers' shortened member calls are mended to the real members.
package zl

typealias f = org.threeten.bp.LocalDate
typealias g_2 = org.threeten.bp.LocalDateTime
typealias d_2 = org.threeten.bp.Duration
typealias e_2 = org.threeten.bp.Instant
typealias q_2 = org.threeten.bp.ZoneId
typealias r_2 = org.threeten.bp.ZoneOffset
