package exceptions;

/**
 * Error Utils.
 *
 * Helper methods for throwables held by {@link ErrorHolder}.
 */
public final class ErrorUtils {

  /**
   * Returns the holder's error as is; a null holder throws NullPointerException.
   */
  public static Throwable getCause(ErrorHolder holder) {
    return holder.getError();
  }
}
