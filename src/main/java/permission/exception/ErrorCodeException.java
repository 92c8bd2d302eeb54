/*
 * Checked exception that carries a numeric error code along with its message.
 */
package permission.exception;

public class ErrorCodeException extends Exception {
    public int code;

    public ErrorCodeException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
