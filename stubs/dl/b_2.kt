// Stand-in for androidwm's WatermarkPosition under its shrunk name dl.b_2: the watermark's top-left corner as
// fractions of the background's width and height.
package dl

class b_2(val positionX: Double, val positionY: Double)
