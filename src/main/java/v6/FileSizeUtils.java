package v6;

/** The app's file helpers under this name; see utils.FileUtils. */
public class FileSizeUtils extends utils.FileUtils {
}
