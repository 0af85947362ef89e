/*
 * Hosts one onboarding question: a title, a next button, and a container for the answer view that
 * TemplateFactory builds. setData runs only once. It creates that view with the current gender and
 * links its OptionSelectListener callbacks to the next button and to the outer
 * TemplateOptionSelectListener. setGender passes later gender changes to the hosted view, so a
 * gender set before setData becomes that view's starting gender.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;

import templatelistener.NextClickListener;

import java.util.List;

import optionlistener.OptionSelectListener;
import optionlistener.TemplateOptionSelectListener;

import templatehelper.TemplateFactory;

public class QuestionTemplateView extends LinearLayout {

    public TextView titleView;
    public ObGenerButtonView nextButton;
    public FrameLayout optionContainer;
    public ObQuestion question;
    public TemplateOptionSelectListener templateSelectListener;
    public int gender = 1;

    public QuestionTemplateView(@NonNull Context context) {
        this(context, null);
    }

    public QuestionTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131493081, this);
        titleView = findViewById(2131297223);
        nextButton = findViewById(2131296379);
        optionContainer = findViewById(2131296495);
        // Next starts disabled and is enabled only when the hosted view reports a valid answer
        // through onValidChanged.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new NextClickListener(this));
    }

    public void setGender(int gender) {
        this.gender = gender;
        // The change is passed on only when the container holds exactly one child and that child
        // is a BaseOptionView. Otherwise only the stored value changes.
        if (this.optionContainer != null && this.optionContainer.getChildCount() == 1) {
            View child = this.optionContainer.getChildAt(0);
            if (child instanceof BaseOptionView) {
                BaseOptionView baseOptionView = (BaseOptionView) child;
                baseOptionView.onGenderChanged(gender);
            }
        }
    }

    /**
     * Returns null until setData has placed an option view, and also when the factory produced
     * none.
     */
    public BaseOptionView getOptionView() {
        if (this.optionContainer != null && this.optionContainer.getChildCount() == 1) {
            View child = this.optionContainer.getChildAt(0);
            if (child instanceof BaseOptionView) {
                return (BaseOptionView) child;
            }
        }
        return null;
    }

    public void setData(ObQuestion question) {
        // Later calls are ignored once a question is stored, so this view never switches to a
        // different question.
        if (this.question == null) {
            this.question = question;
            titleView.setText(question.getQuestion().getTitle());
            BaseOptionView optionView = TemplateFactory.create(getContext(), this.question, gender);
            int templateType = question.getQuestion().getTemplateType();
            // For template types 4, 5 and 10 the button is hidden. Validity changes still toggle
            // its enabled state, but it is never shown.
            if (templateType == 4 || templateType == 5 || templateType == 10) {
                nextButton.setVisibility(GONE);
            }
            if (optionView != null) {
                optionView.setOptionSelectListener(new OptionSelectListener() {
                    @Override
                    public void onOptionChanged(List<ObQuestion.OptionDTO> options, int index) {
                        // templateSelectListener is read when the callback fires, so it can be set
                        // after setData. While it is null, option changes and clears are dropped.
                        if (templateSelectListener != null) {
                            templateSelectListener.onOptionSelected(options, index);
                        }
                    }

                    @Override
                    public void onValidChanged(boolean isValid) {
                        nextButton.setEnabled(isValid);
                    }

                    @Override
                    public void onCleared() {
                        if (templateSelectListener != null) {
                            templateSelectListener.setCanProceed(false);
                        }
                    }
                });
                // Clearing the container first keeps it at one child, which setGender and
                // getOptionView both require.
                optionContainer.removeAllViews();
                optionContainer.addView(optionView);
            }
        }

    }

    public void setTemplateOptionSelectListener(TemplateOptionSelectListener listener) {
        this.templateSelectListener = listener;
    }
}
