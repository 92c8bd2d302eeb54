// Stand-in for the backend's image host: seed data points image URLs at {base}static/img/<name>;
// this answers a plain PNG (colour from the name, size from ?w=&h=, default 360x640) so screens
// that load them get a picture.
package server.area

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import server.Area
import server.Reply
import server.Router

object StaticArea : Area {
    override fun register(r: Router) {
        r.get("/static/img/{name}") { c ->
            val w = c.req.int("w", 360).coerceIn(1, 2000)
            val h = c.req.int("h", 640).coerceIn(1, 2000)
            val img = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
            val g = img.createGraphics()
            g.color = Color.getHSBColor((c.req.str("name").hashCode() and 0xffff) / 65535f, 0.35f, 0.95f)
            g.fillRect(0, 0, w, h)
            g.dispose()
            Reply(200, ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray(), "image/png")
        }
    }
}
