// Stand-in written for this project (not the library's code): an animation file known by its path alone; its format is not read.
package org.libpag;

import android.content.res.AssetManager;
import java.util.HashMap;
import java.util.Map;

public class PAGFile {
  /** Length given to every file, in microseconds, since the stand-in reads none. */
  static final long DEFAULT_DURATION = 2_000_000L;

  private final String path;
  private final Map<Integer, PAGText> texts = new HashMap<>();

  private PAGFile(String path) {
    this.path = path;
  }

  public static PAGFile Load(String path) {
    return new PAGFile(path);
  }

  public static PAGFile Load(AssetManager manager, String fileName) {
    return new PAGFile("assets://" + fileName);
  }

  public long duration() {
    return DEFAULT_DURATION;
  }

  /** The text last put at this index, or null: the stand-in knows no text layers of its own. */
  public PAGText getTextData(int index) {
    return texts.get(index);
  }

  public void replaceText(int index, PAGText text) {
    texts.put(index, text);
  }
}
