package util;

/** The app's file helpers under this name; see utils.FileUtils. */
public class FileHelper extends utils.FileUtils {
}
