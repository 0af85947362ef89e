/*
 * Empty final IClip implementation with no members of its own.
 */
package app.ui.clip;

import com.ruffian.library.widget.clip.IClip;

public final class DefaultClipConfig implements IClip {
}
