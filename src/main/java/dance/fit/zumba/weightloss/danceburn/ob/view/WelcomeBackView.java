package dance.fit.zumba.weightloss.danceburn.ob.view;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.ob.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.tools.TextHighlighter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WelcomeBackView extends BaseObOptionView {

    public WelcomeBackView(@NotNull Context context, @Nullable ObQuestion obQuestion) {
        super(context, obQuestion);
    }

    /**
     * Inflates the layout and shows the question's title and subtitle.
     */
    @Override
    public void init() {
        // initView assumes question and its question are non-null, even though the constructor
        // accepts a null question.
        inflate(getContext(), R.layout.ob_option_row_new_item2, this);
        TextView tvText = findViewById(R.id.tv_text);
        TextView tvTip = findViewById(R.id.tv_sub_title);
        tvText.setText(question.getQuestion().getTitle());
        String sub = question.getQuestion().getSubtitle();
        // The highlight color is resolved through the view's context, so it follows that context's
        // theme.
        tvTip.setText(TextHighlighter.highlight(sub, ContextCompat.getColor(getContext(), R.color.C_EE7033), 2));
    }



}
