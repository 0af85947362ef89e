package screen;

/** The screen and dp helper under this name; the work is in utils.DensityUtils. */
public class ScreenUtils extends utils.DensityUtils {
}
