// Stand-in name for TransformersLayout's OnTransformersItemClickListener (as HomeFragment2 names it).
package gridlistener

typealias GridItemClickListener = com.zaaach.transformerslayout.OnTransformersItemClickListener
