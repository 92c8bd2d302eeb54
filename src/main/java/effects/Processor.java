/*
 * Contract for a float-sample processor, with apply, init and release hooks.
 */
package effects;

import androidx.annotation.NonNull;

public interface Processor {

  void process(@NonNull float[] values, int sampleCount);

  void apply(long timeMillis);

  void init();

  void release();

}
