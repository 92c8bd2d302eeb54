package text

object DateUtils {
    /** The last [count] characters of [value], or all of it when shorter, e.g. ("510100", 4) -> "0100". */
    fun lastDigits(value: String, count: Int): String = value.takeLast(count)
}
