/*
 * Shows one onboarding question: the constructor inflates a title, a subtitle, an option container
 * and a next button that starts disabled, and setData builds the option view for the question's
 * template type, puts it in the container as its only child, and wires that view's selection
 * events both to the next button's enabled state and to the outer TemplateAnswerListener. The
 * gender field is handed to the option view when it is built and pushed to it later through
 * updateOptionGender. Call setGender and setTemplateOptionSelectListener before the first setData,
 * because that call reads both. Later setData calls ignore their argument and only resend the
 * stored gender.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template2;

import callback.NextButtonClickListener;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.AgeTemplateView;
import dance.fit.zumba.weightloss.danceburn.onboarding.template.BaseOptionView;
import dance.fit.zumba.weightloss.danceburn.onboarding.view.ObGenerButtonView;

import java.util.List;

import listener.OptionSelectListener;
import listener.TemplateAnswerListener;

public class NewQuestionTemplateView extends LinearLayout {
    public TextView titleView;
    public ObQuestion question;
    public TextView subtitleView;
    public FrameLayout optionContainer;
    public TemplateAnswerListener templateListener;
    public ObGenerButtonView nextButton;
    /**
     * Starts at 1 and is passed to the option view built by the first setData unless setGender
     * runs before it.
     */
    public int gender = 1;

    public NewQuestionTemplateView(@NonNull Context context) {
        this(context, null);
    }

    public NewQuestionTemplateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewQuestionTemplateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(2131493219, this);
        titleView = findViewById(R.id.title);
        subtitleView = findViewById(R.id.sub_title);
        nextButton = findViewById(R.id.next_button);
        optionContainer = findViewById(R.id.option_container);
        // Stays disabled until the option view reports a selection, or until setData enables it
        // for the body shape or welcome templates.
        nextButton.setEnabled(false);
        nextButton.setOnClickListener(new NextButtonClickListener(this));
    }


    public void setGender(int gender) {
        this.gender = gender;
    }


    public void setTemplateOptionSelectListener(TemplateAnswerListener listener) {
        this.templateListener = listener;
    }

    /**
     * Stores the gender and forwards it only when the container holds exactly one child that is a
     * BaseOptionView; if setData built no option view, only the field changes.
     */
    public final void updateOptionGender(int gender) {
        this.gender = gender;
        if (optionContainer != null && optionContainer.getChildCount() == 1) {
            View view = optionContainer.getChildAt(0);
            if (view instanceof BaseOptionView) {
                ((BaseOptionView) view).onGenderChanged(gender);
            }
        }
    }

    /**
     * Returns null when the container is empty, holds more than one child, or its child is not a
     * BaseOptionView, so callers must check for null.
     */
    public BaseOptionView getOptionView() {
        if (optionContainer != null && optionContainer.getChildCount() == 1) {
            View view = optionContainer.getChildAt(0);
            if (view instanceof BaseOptionView) {
                return (BaseOptionView) view;
            }
        }
        return null;
    }

    public void setData(ObQuestion question) {
        // Only the first call builds the view; every later call, whatever question it receives,
        // falls through to updateOptionGender with the stored gender.
        if (this.question == null) {
            this.question = question;
            titleView.setText(question.getQuestion().getTitle());
            BaseOptionView optionView;
            // Types 13 and 23 share BodyAreaView. Any type not listed leaves optionView null, so
            // nothing is added to the container and the button stays disabled unless a branch
            // below enables it.
            switch (this.question.getQuestion().getTemplateType()) {
                case 11:
                    optionView = new GenderView(getContext(), this.question, gender);
                    break;
                case 12:
                    optionView = new GoalView(getContext(), this.question, gender);
                    break;
                case 13:
                case 23:
                    optionView = new BodyAreaView(getContext(), this.question, gender);
                    break;
                case 14:
                    optionView = new BodyShapeView(getContext(), this.question, gender);
                    break;
                case 15:
                    optionView = new WelcomeView(getContext(), this.question, gender);
                    break;
                case 16:
                    optionView = new NewTemplateDoubleRowView(getContext(), this.question, gender);
                    break;
                case 17:
                    optionView = new NewTemplateRowView2(getContext(), this.question, gender);
                    break;
                case 18:
                    optionView = new NewTemplateRowView(getContext(), this.question, gender);
                    break;
                case 19:
                    optionView = new AgeTemplateView(getContext(), this.question, gender);
                    break;
                case 20:
                    optionView = new HeightTemplateView(getContext(), this.question, gender);
                    break;
                case 21:
                    optionView = new WeightTemplateView(getContext(), this.question, gender);
                    break;
                case 22:
                    optionView = new NewWelcomeView(getContext(), this.question, gender);
                    break;
                default:
                    optionView = null;
                    break;
            }
            // Only the goal template shows a subtitle
            if (question.getQuestion().getTemplateType() == 12 && !TextUtils.isEmpty(question.getQuestion().getSubtitle())) {
                subtitleView.setText(this.question.getQuestion().getSubtitle());
                subtitleView.setVisibility(VISIBLE);
            } else {
                subtitleView.setVisibility(GONE);
            }
            // Age, weight and height templates hide the next button
            if (question.getQuestion().getTemplateType() == 19
                    || question.getQuestion().getTemplateType() == 21
                    || question.getQuestion().getTemplateType() == 20
            ) {
                nextButton.setVisibility(GONE);
            }
            // Applies to any template type, on top of the age, height and weight rule above.
            if (question.getQuestion().isHideBottomButton()) {
                nextButton.setVisibility(GONE);
            }
            // Body shape template: preselect the default options and report them
            if (question.getQuestion().getTemplateType() == 14) {
                // Copies each option's default flag into its selected flag, so the defaults count
                // as the answer without a tap.
                for (int i = 0; i < this.question.getOption().size(); i++) {
                    this.question.getOption().get(i).setSelected(this.question.getOption().get(i).getDefault());
                }
                if (templateListener != null) {
                    // The preselection is reported at once, but only if the listener was set
                    // before setData; otherwise nothing is reported.
                    templateListener.onOptionSelected(this.question.getOption(), this.question.getQuestion().getId());
                }
                nextButton.setEnabled(true);
            }
            ObQuestion.QuestionDTO question1 = this.question.getQuestion();
            // Welcome templates need no selection and have no title
            if (question1.getTemplateType() == 15 || question1.getTemplateType() == 22) {
                nextButton.setEnabled(true);
                titleView.setVisibility(GONE);
            }
            if (optionView != null) {
                optionView.setOptionSelectListener(new OptionSelectListener() {
                    @Override
                    public void onSelectChanged(boolean isChoose) {
                        // Tracks the option view's state, so clearing the choice disables the
                        // button again, including for templates enabled above.
                        nextButton.setEnabled(isChoose);
                    }

                    @Override
                    public void onNext() {
                        if (templateListener != null) {
                            templateListener.onNext(false);
                        }
                    }

                    @Override
                    public void onOptionSelected(List<ObQuestion.OptionDTO> options, int questionId) {
                        if (templateListener != null) {
                            templateListener.onOptionSelected(options, questionId);
                        }
                    }


                });
                // Clearing first keeps exactly one child, which getOptionView and
                // updateOptionGender rely on.
                optionContainer.removeAllViews();
                optionContainer.addView(optionView);
            }
        } else {
            updateOptionGender(gender);
        }
    }
}
