package state;

/**
 * How the session being opened was entered (1 from a "more" list); read by the session pages.
 */
public final class SessionEntryState {

    public static int entryType;
}
