// Stands in for rb.a_2, the shortened name of LiTr's frame-extract behavior interface
// (com.linkedin.android.litr.frameextract.behaviors.FrameExtractBehavior); LiTr is not on the
// class path and nothing here calls its members.
package rb

interface a_2
