package logging;

/** The global logger (see Logger) under the name the JSON logging uses. */
public class LogManager extends Logger {
}
