/*
 * Receives slide progress as a position and offsets, then a release notice.
 */
package popups;

public interface OnSlideListener {

  void onSlide(int position, float positionOffset, float positionOffsetPixels);

  void onRelease();

}
