/*
 * Multi-select body-part picker: five text toggles over a body image, with label texts, the image
 * and four marker positions chosen by gender. Each text's click listener receives this view and
 * leads to onPartClicked. That method flips the part's selected state, its font weight and the
 * matching option's flag, then reports the full option list and whether any part is on.
 * refreshLayout reapplies the gender-dependent text, image and positions; it runs at build time
 * and on every gender change.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.billingclient.api.d0_2;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.ObQuestion;

import fonts.FontStore;

import optionlisteners.BodyPartClickListener1;
import optionlisteners.BodyPartClickListener2;
import optionlisteners.BodyPartClickListener3;
import optionlisteners.BodyPartClickListener4;
import optionlisteners.BodyPartClickListener5;

public class BodyPartsTemplateView extends BaseOptionView {

    public ImageView bodyImage;
    public RView bodyOutline;
    public RTextView partOneText;
    public RView partOneBackground;
    public RView partOneIcon;

    public RTextView partTwoText;
    public RView partTwoBackground;
    public RView partTwoIcon;

    public RTextView partThreeText;
    public RView partThreeBackground;
    public RView partThreeIcon;

    public RTextView partFourText;
    public RView partFourBackground;
    public RView partFourIcon;

    /**
     * The fifth part has a text and a background but no icon view, so refreshLayout positions only
     * four markers.
     */
    public RTextView partFiveText;

    public RView partFiveBackground;

    protected BodyPartsTemplateView(Context context, ObQuestion question, int gender) {
        super(context, question, gender);
    }

    @Override
    public final void initView() {
        // Clears the 16dp padding the base constructor applied.
        setPadding(0, 0, 0, 0);
        LayoutInflater.from(getContext()).inflate(R.layout.item_option_body_parts, this);
        bodyImage = findViewById(R.id.iv_body_image);
        bodyOutline = findViewById(R.id.body_outline);
        partOneText = findViewById(R.id.part_one_text);
        partOneBackground = findViewById(R.id.part_one_background);
        partOneIcon = findViewById(R.id.part_one_icon);

        partTwoText = findViewById(R.id.part_two_text);
        partTwoBackground = findViewById(R.id.part_two_background);
        partTwoIcon = findViewById(R.id.part_two_icon);

        partThreeText = findViewById(R.id.part_three_text);
        partThreeBackground = findViewById(R.id.part_three_background);
        partThreeIcon = findViewById(R.id.part_three_icon);

        partFourText = findViewById(R.id.part_four_text);
        partFourBackground = findViewById(R.id.part_four_background);
        partFourIcon = findViewById(R.id.part_four_icon);

        partFiveText = findViewById(R.id.part_five_text);
        partFiveBackground = findViewById(R.id.part_five_background);

        partOneText.setOnClickListener(new BodyPartClickListener1(this));
        partTwoText.setOnClickListener(new BodyPartClickListener2(this));
        partThreeText.setOnClickListener(new BodyPartClickListener3(this));
        partFourText.setOnClickListener(new BodyPartClickListener4(this));
        partFiveText.setOnClickListener(new BodyPartClickListener5(this));
        // The question must have at least five options, each with a first title, plus a second
        // title for any gender other than 1. It also needs matching question images. Otherwise
        // refreshLayout throws IndexOutOfBoundsException during construction.
        refreshLayout();
    }

    @Override
    public final void onGenderChanged(int gender) {
        setGender(gender);
        refreshLayout();
    }

    public final void refreshLayout() {
        // Gender 1 picks index 0 of each title and image pair; every other value, 0 included,
        // picks index 1. For example, gender 2 gives option 1, so each label shows
        // getTitleList().get(1).
        int option = getGender() == 1 ? 0 : 1;
        updateImage();
        partOneText.setText(question.getOption().get(0).getTitleList().get(option).getTitle());
        partTwoText.setText(question.getOption().get(1).getTitleList().get(option).getTitle());
        partThreeText.setText(question.getOption().get(2).getTitleList().get(option).getTitle());
        partFourText.setText(question.getOption().get(3).getTitleList().get(option).getTitle());
        partFiveText.setText(question.getOption().get(4).getTitleList().get(option).getTitle());

        // Only the horizontal bias depends on gender; both branches of every vertical bias are
        // equal. For example, the outline sits at 44.2% across for gender 1 and at 36.2%
        // otherwise, always 18% down.
        ConstraintLayout.LayoutParams bodyOutlineLayoutParams = (ConstraintLayout.LayoutParams) bodyOutline.getLayoutParams();
        bodyOutlineLayoutParams.horizontalBias = getGender() == 1 ? 0.442f : 0.362f;
        bodyOutlineLayoutParams.verticalBias = getGender() != 1 ? 0.18f : 0.18f;
        // Re-setting the params after changing their fields makes the view request a new layout
        // with the new bias.
        bodyOutline.setLayoutParams(bodyOutlineLayoutParams);

        ConstraintLayout.LayoutParams partOneIconLayoutParams = (ConstraintLayout.LayoutParams) partOneIcon.getLayoutParams();
        partOneIconLayoutParams.horizontalBias = getGender() == 1 ? 0.175f : 0.179f;
        partOneIconLayoutParams.verticalBias = getGender() != 1 ? 0.352f : 0.352f;
        partOneIcon.setLayoutParams(partOneIconLayoutParams);

        ConstraintLayout.LayoutParams partTwoIconLayoutParams = (ConstraintLayout.LayoutParams) partTwoIcon.getLayoutParams();
        partTwoIconLayoutParams.horizontalBias = getGender() == 1 ? 0.413f : 0.417f;
        partTwoIconLayoutParams.verticalBias = getGender() != 1 ? 0.5194f : 0.5194f;
        partTwoIcon.setLayoutParams(partTwoIconLayoutParams);

        ConstraintLayout.LayoutParams partThreeIconLayoutParams = (ConstraintLayout.LayoutParams) partThreeIcon.getLayoutParams();
        partThreeIconLayoutParams.horizontalBias = getGender() == 1 ? 0.285f : 0.289f;
        partThreeIconLayoutParams.verticalBias = getGender() != 1 ? 0.689f : 0.689f;
        partThreeIcon.setLayoutParams(partThreeIconLayoutParams);

        ConstraintLayout.LayoutParams partFourIconLayoutParams = (ConstraintLayout.LayoutParams) partFourIcon.getLayoutParams();
        partFourIconLayoutParams.horizontalBias = getGender() == 1 ? 0.634f : 0.638f;
        partFourIconLayoutParams.verticalBias = getGender() != 1 ? 0.859f : 0.859f;
        partFourIcon.setLayoutParams(partFourIconLayoutParams);
    }

    public final void updateImage() {
        // Only the first part's selection changes the image. When it is on, the gender picks the
        // "_1_s" or "_2_s" name passed to d0_2.a; otherwise the question's own image for that
        // gender is shown. onPartClicked does not call this, so the image follows part one's state
        // only on the next refreshLayout.
        int option = getGender() == 1 ? 0 : 1;
        if (partOneText.isSelected()) {
            if (option == 0) {
                bodyImage.setImageResource(d0_2.a("question_5_image_1_s"));
            } else {
                bodyImage.setImageResource(d0_2.a("question_5_image_2_s"));
            }
        } else {
            bodyImage.setImageResource(question.getQuestion().getImageList().get(option).getImage());
        }
    }

    /**
     * Static so the external click listeners can drive it. The three views are flipped
     * independently, so they stay in step only if they start in the same state.
     */
    public static void onPartClicked(BodyPartsTemplateView view, RTextView rTextView, RView rBackgroundView, RView rView, int index) {
        rTextView.setSelected(!rTextView.isSelected());
        rBackgroundView.setSelected(!rBackgroundView.isSelected());
        rView.setSelected(!rView.isSelected());
        if (rTextView.isSelected()) {
            rTextView.setTypeface(FontStore.weights.get(2));
        } else {
            rTextView.setTypeface(FontStore.weights.get(4));
        }
        // index must be the clicked part's position in the option list; flipping this flag keeps
        // the question data in step with the views.
        ObQuestion.OptionDTO optionDTO1 = view.question.getOption().get(index);
        optionDTO1.setSelected(!optionDTO1.getSelected());
        // Computed from the five text views, not from the option flags. For example, deselecting
        // the only selected part yields false.
        boolean hasSelected = view.partOneText.isSelected()
                || view.partTwoText.isSelected()
                || view.partThreeText.isSelected()
                || view.partFourText.isSelected()
                || view.partFiveText.isSelected();
        // Without a listener, views and flags still toggle but nothing is reported. With one, the
        // whole option list is sent first, then the any-selected flag.
        if (view.optionSelectListener != null) {
            view.optionSelectListener.onOptionSelected(view.question.getOption(), view.question.getQuestion().getId());
            view.optionSelectListener.onSelectionChanged(hasSelected);
        }
    }
}
