// Stand-in written for this project (not the library's code): marker type of a clipping configuration.
package com.ruffian.library.widget.clip;

public interface IClip {
}
