/*
 * Holds a gesture's start and end points and a scale factor, keeping the PointF references passed
 * in rather than copies.
 */
package effects;

import android.graphics.PointF;

import androidx.annotation.NonNull;

public class GestureSample {
  @NonNull
  public final PointF start;
  @NonNull
  public final PointF end;
  public final float scale;

  public GestureSample(@NonNull PointF start, @NonNull PointF end, float scale) {
    this.start = start;
    this.end = end;
    this.scale = scale;
  }
}
