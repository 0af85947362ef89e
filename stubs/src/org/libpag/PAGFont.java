// Stand-in written for this project (not the library's code): a registered font, named after its file.
package org.libpag;

import android.content.res.AssetManager;

public class PAGFont {
  public String fontFamily = "";

  public static PAGFont RegisterFont(AssetManager manager, String fileName) {
    PAGFont font = new PAGFont();
    String name = fileName.substring(fileName.lastIndexOf('/') + 1);
    int dot = name.lastIndexOf('.');
    font.fontFamily = dot > 0 ? name.substring(0, dot) : name;
    return font;
  }
}
