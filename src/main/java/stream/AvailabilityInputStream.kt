package stream

import java.io.InputStream

/**
 * An InputStream that reports a large [available] count until the end of the source is reached.
 *
 */
class AvailabilityInputStream(val source: InputStream) : InputStream() {

    /**
     * A large nonzero count, 2^30, is reported until a read returns -1; after that it is 0.
     */
    var available = 1073741824

    /**
     * Returns the read result unchanged; only end of stream (-1) alters available.
     */
    fun updateAvailable(result: Int) = result.also {
        if (result == -1) {
            available = 0
        }
    }

    override fun available(): Int = available

    override fun close() = source.close()

    override fun read(): Int = updateAvailable(source.read())

    override fun read(buffer: ByteArray?) = updateAvailable(source.read(buffer))

    override fun read(buffer: ByteArray?, offset: Int, length: Int) = updateAvailable(source.read(buffer, offset, length))

    /**
     * Skipping leaves available untouched.
     */
    override fun skip(count: Long) = source.skip(count)

}
