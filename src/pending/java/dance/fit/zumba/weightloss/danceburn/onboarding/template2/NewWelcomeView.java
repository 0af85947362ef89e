/*
 * Renders the welcome template: it adds its own title, since NewQuestionTemplateView hides the
 * outer title for this type, and a subtitle built from the welcome text1. When text1 contains a
 * "%", the part from its start through that character is enlarged and colored; otherwise text1 is
 * shown plain.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;

import kotlin.text.b_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import utils.DensityUtils;

public final class NewWelcomeView extends BaseOptionView {
    public NewWelcomeView(@NotNull Context context, @Nullable ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public final void initView() {
        // Only the top padding is set; 16dp is converted to pixels for the current screen density.
        setPadding(0, DensityUtils.dpToPx(16f), 0, 0);
        View.inflate(getContext(), 2131493250, this);
        TextView titleView = findViewById(R.id.title);
        TextView subtitle = findViewById(R.id.subtitle);
        titleView.setText(question.getQuestion().getTitle());
        ObQuestion.QuestionDTO questionDTO = question.getQuestion();
        SpannableStringBuilder text = new SpannableStringBuilder(questionDTO.getWelcome().getText1());
        // Position of the first "%"; the text up to it is highlighted
        int pos = b_2.q(questionDTO.getWelcome().getText1(), "%", 0, false, 6);
        // A result of -1 means no "%" was found, so the plain string is shown and the spannable
        // builder goes unused.
        if (pos == -1) {
            subtitle.setText(questionDTO.getWelcome().getText1());
        } else {
            // The true flag makes 22 a size in density-independent pixels rather than raw pixels.
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(22, true);
            // The end index pos + 1 is exclusive, so the span includes the "%" itself; for
            // example, with pos 2 it covers characters 0, 1 and 2.
            text.setSpan(sizeSpan, 0, pos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5F48"));
            text.setSpan(colorSpan, 0, pos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            subtitle.setText(text);
        }

    }
}
