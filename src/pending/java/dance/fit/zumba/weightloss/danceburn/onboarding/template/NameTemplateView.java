/*
 * Collects a free-text name and turns it into the question's answer on every keystroke. The
 * watcher reports validity to the option listener. When the text is valid, it replaces the answer
 * with a single OptionDTO holding the raw text.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.annotation.NonNull;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

import textwatcher.SimpleTextWatcher;

import java.util.Collections;

import optionhelper.OptionUtils;

public class NameTemplateView extends BaseOptionView {

    public EditText nameInput;

    public NameTemplateView(@NonNull Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(2131493072, this);
        nameInput = findViewById(2131296483);
        nameInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // Until setOptionSelectListener has been called, typing is not reported at all.
                if (optionSelectListener != null) {
                    // Spaces are stripped only for the check. For example, "  " becomes empty and
                    // disables next, while " abc " passes and is stored with its spaces kept.
                    String text = s.toString().replace(" ", "");
                    boolean isCanNext = !TextUtils.isEmpty(text);
                    optionSelectListener.onValidChanged(isCanNext);
                    // An empty entry sends only onValidChanged(false), and no answer update is
                    // made.
                    if (isCanNext) {
                        // 更新答案
                        ObQuestion.OptionDTO option = new ObQuestion.OptionDTO();
                        option.setChooseValue(s.toString());
                        OptionUtils.updateOptions(question, optionSelectListener, Collections.singletonList(option));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        });
    }


}
