package reporting;

import java.util.Map;

/**
 * A sink for log lines with their key/value fields (for example a cloud log service).
 */
public interface LogReporter {

  void log(String message, Map<String, String> data);

}
