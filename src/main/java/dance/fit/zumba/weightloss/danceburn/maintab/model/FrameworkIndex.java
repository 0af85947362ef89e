/*
 * Holds the string keys of six main tabs. SOURCE retention discards the annotation after
 * compiling, but the constants stay usable.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface FrameworkIndex {
  String TAB1 = "home";
  String TAB2 = "exercise";
  String TAB3 = "progress";
  String TAB4 = "challenges";
  String TAB5 = "profile";
  String TAB6 = "music";
}
