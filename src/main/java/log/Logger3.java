package log;

/** The global logger under this name; the work is in logging.Logger. */
public class Logger3 extends logging.Logger {
}
