package timeutil

/** Two-digit (or [length]) zero-padded text of a countdown part: 5 -> "05". */
fun Number.padLong(length: Int = 2): String = toLong().toString().padStart(length, '0')
