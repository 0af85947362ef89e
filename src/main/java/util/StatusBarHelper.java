package util;

/** Status bar set-up under this name; see utils.StatusBarHelper. */
public class StatusBarHelper extends utils.StatusBarHelper {
}
