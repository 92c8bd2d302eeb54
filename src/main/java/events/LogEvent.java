package events;

/**
 * A log event handed to a reporter: one message with its key/value fields.
 */
public class LogEvent {

  public String message = "";

  public java.util.Map<String, String> fields = new java.util.HashMap<>();

}
