/*
 * Checked exception for permission failures, built from a message or a cause.
 */
package permission.exception;

public class PermissionException extends Exception {

    public PermissionException(String message) {
        super(message);
    }

    public PermissionException(Throwable cause) {
        super(cause);
    }

}
