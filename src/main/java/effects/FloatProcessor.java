/*
 * Processor that also processes a float array at a given index.
 */
package effects;

import androidx.annotation.NonNull;

public interface FloatProcessor extends Processor {

  void processAt(int index, @NonNull float[] values);

}
