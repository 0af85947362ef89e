package logging;

/** The global logger under this name; the work is in Logger. */
public class Logger3 extends Logger {
}
