/*
 * Reads numeric MediaFormat entries whose stored type may be an int or a float. An absent key
 * makes getNumber return null, and then the three getters return the caller's default.
 */
package app.media

import android.media.MediaFormat
import android.os.Build

class MediaFormatUtils {

    companion object {

        fun getSampleRate(format: MediaFormat, defaultValue: Number): Number {
            return getNumber(format, MediaFormat.KEY_SAMPLE_RATE) ?: defaultValue
        }

        fun getChannelCount(format: MediaFormat, defaultValue: Number): Number {
            return getNumber(format, MediaFormat.KEY_CHANNEL_COUNT) ?: defaultValue
        }

        @JvmStatic
        fun getFrameRate(format: MediaFormat, defaultValue: Number): Number {
            return getNumber(format, MediaFormat.KEY_FRAME_RATE) ?: defaultValue
        }

        @JvmStatic
        fun getNumber(format: MediaFormat, key: String): Number? {
            return if (format.containsKey(key)) {
                // From Android Q, getNumber returns the value whatever its numeric type. Earlier
                // versions try the typed getters. If both throw, the result is null and the
                // caller's default applies.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    format.getNumber(key)
                } else {
                    // Integer first, then float if the value is not stored as an integer
                    kotlin.runCatching<Number> { format.getInteger(key) }
                        .recoverCatching { format.getFloat(key) }
                        .getOrNull()
                }
            } else {
                null
            }
        }
    }

}
