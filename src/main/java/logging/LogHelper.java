package logging;

/** The global logger under this name; the work is in logging.Logger. */
public class LogHelper extends Logger {
}
