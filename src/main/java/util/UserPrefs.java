package util;

/** The member's settings (tools.UserPrefs) under this name. */
public final class UserPrefs {
}
