package wg;

/** The loaders' name for the ad module's log, logging.AdLog. */
public class AdLogger extends logging.AdLog {
    private AdLogger() {
    }
}
