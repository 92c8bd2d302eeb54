/*
 * Checked exception whose only content is the cause it wraps.
 */
package permission.exception;

public class WrappedException extends Exception {

    public WrappedException(Throwable cause) {
        super(cause);
    }

}
