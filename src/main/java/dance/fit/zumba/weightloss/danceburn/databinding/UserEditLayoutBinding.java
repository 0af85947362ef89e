package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

/**
 * Holds the views of one inflated profile edit layout. All references are final and set only by
 * the constructor, so a binding never changes which views it points at.
 */
public final class UserEditLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView coverImage;

    @NonNull
    public final RadiusImageView avatarImage;

    @NonNull
    public final ImageView cameraIcon;

    @NonNull
    public final RelativeLayout nicknameRow;

    @NonNull
    public final RelativeLayout genderRow;

    @NonNull
    public final RelativeLayout birthdayRow;

    @NonNull
    public final FontEditText nicknameInput;

    @NonNull
    public final FontRTextView genderText;

    @NonNull
    public final FontRTextView birthdayText;

    @NonNull
    public final FontRTextView heightText;

    @NonNull
    public final FontRTextView weightText;

    @NonNull
    public final FontRTextView targetText;

    @NonNull
    public final FontRTextView levelText;

    @NonNull
    public final FontRTextView saveButton;

    @NonNull
    public final FontEditText bioInput;

    /**
     * Arguments are positional, and many share a type: seven FontRTextView, three ImageView, three
     * RelativeLayout and two FontEditText. Swapping two of the same type still compiles but binds
     * the wrong view.
     */
    public UserEditLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull ImageView coverImage, @NonNull RadiusImageView avatarImage, @NonNull ImageView cameraIcon, @NonNull RelativeLayout nicknameRow, @NonNull RelativeLayout genderRow, @NonNull RelativeLayout birthdayRow, @NonNull FontEditText nicknameInput, @NonNull FontRTextView genderText, @NonNull FontRTextView birthdayText, @NonNull FontRTextView heightText, @NonNull FontRTextView weightText, @NonNull FontRTextView targetText, @NonNull FontRTextView levelText, @NonNull FontRTextView saveButton, @NonNull FontEditText bioInput) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.coverImage = coverImage;
        this.avatarImage = avatarImage;
        this.cameraIcon = cameraIcon;
        this.nicknameRow = nicknameRow;
        this.genderRow = genderRow;
        this.birthdayRow = birthdayRow;
        this.nicknameInput = nicknameInput;
        this.genderText = genderText;
        this.birthdayText = birthdayText;
        this.heightText = heightText;
        this.weightText = weightText;
        this.targetText = targetText;
        this.levelText = levelText;
        this.saveButton = saveButton;
        this.bioInput = bioInput;
    }

    /**
     * The root is the LinearLayout given as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
