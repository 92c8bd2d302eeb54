// Stand-in for u.f (and its extension u.d), a shortened facade of coil ImageRequest.Builder extensions whose class the
// call sites do not name for certain: d(builder, 0) is called inside ImageView.load { } of the (animated) bean and guide
// images. Read as coil-gif's repeatCount(n): it sets the request parameter coil-gif's decoders read.
package u

import coil.request.ImageRequest

object f {
    @JvmStatic fun d(builder: ImageRequest.Builder, repeatCount: Int): ImageRequest.Builder =
        builder.setParameter("coil#repeat_count", repeatCount)
}

/** The same call as the extension `import u.d` callers write. */
fun ImageRequest.Builder.d(repeatCount: Int): ImageRequest.Builder = f.d(this, repeatCount)
