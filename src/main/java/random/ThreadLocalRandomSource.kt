/*
 * Draws from the calling thread's ThreadLocalRandom; nextInt returns from inclusive to until
 * exclusive and throws when until is not greater.
 */
package random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platform.PlatformRandom

public class ThreadLocalRandomSource : PlatformRandom() {
  public override fun javaRandom(): Random {
    return ThreadLocalRandom.current()
  }

  public override fun nextInt(from: Int, until: Int): Int {
    return ThreadLocalRandom.current().nextInt(from, until)
  }
}
