package util;

/** The screen and dp helper under this name; the work is in utils.DensityUtils. */
public class DensityUtils extends utils.DensityUtils {
}
