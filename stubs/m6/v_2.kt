// Stands in for the shortened name (from a shrunk build) of coil-video's coil.decode.VideoFrameDecoder; b_2 = its
// Factory. coil-video is not on the class path here, so the factory declines every source (create answers null) and
// coil's own decoders handle images; a video item shows its placeholder instead of a first-frame thumbnail.
package m6

import coil.ImageLoader
import coil.decode.Decoder
import coil.fetch.SourceResult
import coil.request.Options

class v_2 private constructor() {
    class b_2 : Decoder.Factory {
        override fun create(result: SourceResult, options: Options, imageLoader: ImageLoader): Decoder? = null

        override fun equals(other: Any?) = other is b_2

        override fun hashCode() = javaClass.hashCode()
    }
}
