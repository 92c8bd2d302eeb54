/*
 * Moshi adapter that reads and writes Date values as text in the pattern below, and maps JSON null
 * to Kotlin null and back.
 */
package app.network

import app.common.DateFormatUtils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import java.util.Date

class DateAdapter : JsonAdapter<Date>() {

    val pattern = "yyyy-MM-dd HH:mm:ss"

    override fun fromJson(reader: JsonReader): Date? {
        // A null token has to be consumed with nextNull, because nextString fails on it.
        return if (reader.peek() == JsonReader.Token.NULL) reader.nextNull() else DateFormatUtils.parse(reader.nextString(), pattern)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value == null) {
            writer.nullValue()
        } else {
            writer.value(DateFormatUtils.format(value, pattern))
        }
    }
}
