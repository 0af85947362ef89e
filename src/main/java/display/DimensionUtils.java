package display;

import utils.DensityUtils;

/** The screen and dp helper under this name; the work is in utils.DensityUtils. */
public class DimensionUtils extends utils.DensityUtils {
}
