/*
 * Holds a report together with shared serialization helpers, and provides interleave, which merges
 * two strings character by character.
 */
package report;

import com.google.android.exoplayer2.analytics.u_2;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;

public final class ReportSerializer {
  public final Report report;

  public static final CrashlyticsReportJsonTransform jsonTransform =
          new CrashlyticsReportJsonTransform();
  public static final String emptyFirst = interleave("", "");
  public static final String emptySecond = interleave("", "");
  public static final u_2 encoder = new u_2();

  public ReportSerializer(final Report urlTask, final u_2 downloadAssetTaskProvider) {
    this.report = urlTask;
  }

  /**
   * a must be as long as b or exactly one character longer, otherwise IllegalArgumentException is
   * thrown. For example, interleave("ace", "bd") gives "abcde", while interleave("ab", "abc") and
   * interleave("abcd", "a") both throw.
   */
  public static String interleave(String a, String b) {
    int diff = a.length() - b.length();
    if (diff < 0 || diff > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }
    StringBuilder sb = new StringBuilder(a.length() + b.length());
    for (int i = 0; i < a.length(); i++) {
      sb.append(a.charAt(i));
      if (b.length() > i) {
        sb.append(b.charAt(i));
      }
    }
    return sb.toString();
  }
}
