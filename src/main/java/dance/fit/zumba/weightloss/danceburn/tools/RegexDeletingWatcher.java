/*
 * TextWatcher that, after an insertion, tests only the newly added characters against a pattern
 * and deletes them if the pattern finds a match.
 */
package dance.fit.zumba.weightloss.danceburn.tools;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;

import java.util.regex.Pattern;

public class RegexDeletingWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int difference = count - before;
        if (difference >= 1) {
            // The checked range is the part beyond the replaced length: replacing 1 character with
            // 3 at position 5 checks indices 6 and 7.
            int start1 = start + before;
            int end = start + count;
            String combinedStr = s.subSequence(start1, end).toString();
            // The deletion requires s to be a SpannableStringBuilder, or the cast throws. It fires
            // this watcher again with count 0, which skips the check.
            if (Pattern.compile("").matcher(combinedStr).find()) {
                // 删除新输入中匹配的内容
                ((SpannableStringBuilder) s).delete(start1, end);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
