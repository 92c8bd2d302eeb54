package exceptions;

/**
 * Anything that carries the error that ended it (a failed result, a cancelled task).
 */
public interface ErrorHolder {

  Throwable getError();

}
