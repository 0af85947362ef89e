package util;

/** Number parsing under this name; the work is in utils.NumberParser. */
public class NumberParser extends utils.NumberParser {
}
