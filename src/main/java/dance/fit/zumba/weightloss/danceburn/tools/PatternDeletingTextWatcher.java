/*
 * Only onTextChanged does work; the before and after callbacks are empty, so the filter runs while
 * the edit is being applied.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 定义了一个文本监听器，可以在文本变化时删除新输入的、符合指定正则表达式的字符。
 */
public class PatternDeletingTextWatcher implements TextWatcher{
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Only edits that add characters qualify; the slice from start+before to start+count holds
    // what exceeds the replaced text, so replacing 1 character with 3 at position 5 checks
    // positions 6 and 7.
    if (count-before >= 1) {
      int end = start + count;
      int begin = before + start;
      String sub = s.subSequence(begin, end).toString();
      String regex = "";

      Pattern pattern = Pattern.compile(regex);
      Matcher matcher = pattern.matcher(sub);

      if (matcher.find()) {
        ((SpannableStringBuilder) s).delete(begin, end);//删除新输入的匹配内容
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
