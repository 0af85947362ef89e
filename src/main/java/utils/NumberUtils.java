package utils;

/** Number parsing under this name; the work is in utils.NumberParser. */
public class NumberUtils extends utils.NumberParser {
}
