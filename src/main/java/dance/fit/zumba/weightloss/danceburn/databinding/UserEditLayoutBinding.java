/*
 * Binds the profile-editing layout to typed view references, so screen code can reach each control
 * without doing its own lookups. inflate builds the view tree from R.layout.user_edit_layout,
 * attaches it to a parent only when asked, and then passes the root to bind. bind looks up sixteen
 * child views by ID in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that ID's resource. When all sixteen are found, it wraps them in a new
 * binding. The root itself is cast to LinearLayout, so the layout's top element has to be one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

public final class UserEditLayoutBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; getRoot returns this same object.
     */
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
     * Takes every view already found; bind is the path that looks them up and checks that none is
     * missing before calling this.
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

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the XML root's layout params are not resolved
     * against any container.
     */
    @NonNull
    public static UserEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is always inflated with attachToRoot false, even when attachToParent is true,
        // so the returned view is the layout's own top view rather than the parent. Passing parent
        // still lets the inflater build layout params for it.
        View root = inflater.inflate(R.layout.user_edit_layout, parent, false);
        // Precondition: attachToParent true requires a non-null parent, since addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserEditLayoutBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so when the block is left early it
        // names the view that was not found.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after it, and reaching
        // the return inside means every view was found.
        missingId: {
            id = R.id.back_button;
            // findChildViewById searches the views below rootView; a null result means the layout
            // has no view with this ID, or none of the expected type.
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            // Lookups run in the constructor's parameter order; for example, if cover_image is
            // absent, back_button has already been found and id is R.id.cover_image when the break
            // happens.
            id = R.id.cover_image;
            ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.avatar_image;
            RadiusImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.camera_icon;
            ImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (cameraIcon == null) {
                break missingId;
            }

            id = R.id.nickname_row;
            RelativeLayout nicknameRow = ViewBindings.findChildViewById(rootView, id);
            if (nicknameRow == null) {
                break missingId;
            }

            id = R.id.gender_row;
            RelativeLayout genderRow = ViewBindings.findChildViewById(rootView, id);
            if (genderRow == null) {
                break missingId;
            }

            id = R.id.birthday_row;
            RelativeLayout birthdayRow = ViewBindings.findChildViewById(rootView, id);
            if (birthdayRow == null) {
                break missingId;
            }

            id = R.id.nickname_input;
            FontEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.gender_text;
            FontRTextView genderText = ViewBindings.findChildViewById(rootView, id);
            if (genderText == null) {
                break missingId;
            }

            id = R.id.birthday_text;
            FontRTextView birthdayText = ViewBindings.findChildViewById(rootView, id);
            if (birthdayText == null) {
                break missingId;
            }

            id = R.id.height_text;
            FontRTextView heightText = ViewBindings.findChildViewById(rootView, id);
            if (heightText == null) {
                break missingId;
            }

            id = R.id.weight_text;
            FontRTextView weightText = ViewBindings.findChildViewById(rootView, id);
            if (weightText == null) {
                break missingId;
            }

            id = R.id.target_text;
            FontRTextView targetText = ViewBindings.findChildViewById(rootView, id);
            if (targetText == null) {
                break missingId;
            }

            id = R.id.level_text;
            FontRTextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.save_button;
            FontRTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }

            id = R.id.bio_input;
            FontEditText bioInput = ViewBindings.findChildViewById(rootView, id);
            if (bioInput == null) {
                break missingId;
            }

            // The cast of rootView is unchecked, so a root that is not a LinearLayout ends in
            // ClassCastException instead of the exception below.
            return new UserEditLayoutBinding((LinearLayout) rootView, backButton, coverImage, avatarImage,
                    cameraIcon, nicknameRow, genderRow, birthdayRow, nicknameInput, genderText, birthdayText,
                    heightText, weightText, targetText, levelText, saveButton, bioInput);
        }
        // getResourceName turns the numeric ID back into its package:type/name form, so the
        // message ends in something like id/bio_input rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that lacks a required view fails here at binding time, before any field could
        // be read as null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
