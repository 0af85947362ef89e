package logger;

/** The global logger under this name; the work is in logging.Logger3. */
public class Logger3 extends logging.Logger3 {
}
