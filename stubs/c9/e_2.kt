// Shrunk name of NewbieGuide's RelativeGuide (hook e = onLayoutInflated).
package c9

typealias e_2 = com.app.hubert.guide.model.RelativeGuide
