/*
 * Recycles little-endian ByteBuffers, heap or direct depending on the constructor flag. acquire
 * reuses a pooled buffer when it is big enough and otherwise allocates. release clears a buffer
 * and puts it back on an unbounded queue.
 */
package app.media

import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.LinkedBlockingQueue

class BufferPool(private val direct: Boolean) {

    private val pool = LinkedBlockingQueue<ByteBuffer>()

    fun allocate(size: Int): ByteBuffer {
        return if (direct) {
            ByteBuffer.allocateDirect(size).order(ByteOrder.LITTLE_ENDIAN)
        } else {
            ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN)
        }
    }

    fun clear2() {
        pool.clear()
    }

    /**
     * Only the head of the queue is checked. If it is too small, it is dropped and a new buffer is
     * allocated, so a pooled capacity of 1024 with size 4096 yields a fresh 4096 buffer. A reused
     * buffer may be larger than size.
     */
    fun acquire(size: Int): ByteBuffer {
        val buffer = pool.poll()
        return when {
            buffer == null -> allocate(size)
            buffer.capacity() < size -> allocate(size)
            else -> buffer
        }
    }

    /**
     * Going through Buffer resets position and limit before reuse. It binds to Buffer.clear(),
     * which every Java runtime has.
     */
    fun release(byteBuffer: ByteBuffer) {
        (byteBuffer as Buffer).clear()
        pool.put(byteBuffer)
    }


}
