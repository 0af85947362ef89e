// Stand-in written for this project (not the library's code): the text of one layer, as the app sets it.
package org.libpag;

public class PAGText {
  public String text = "";
  public String fontFamily = "";
  public boolean fauxBold;
  public int fillColor;
  public int strokeColor;
}
