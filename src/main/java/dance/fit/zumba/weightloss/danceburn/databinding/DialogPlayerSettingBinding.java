package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RFrameLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogPlayerSettingBinding implements ViewBinding {
    @NonNull
    public final RFrameLayout rootView;

    /**
     * Found by the cl_content id and received by the constructor as its center argument.
     */
    @NonNull
    public final RFrameLayout clContent;

    /**
     * Found by the rfl_item id and passed in as selectBg.
     */
    @NonNull
    public final ConstraintLayout rflItem;

    @NonNull
    public final FontRTextView textItem1;

    @NonNull
    public final FontRTextView textItem2;

    @NonNull
    public final CustomGothamBoldTextView textLabel1;

    @NonNull
    public final FontRTextView textLabel2;

    @NonNull
    public final FontRTextView textLabel3;

    @NonNull
    public final FontRTextView textLabel4;

    @NonNull
    public final CustomGothamBoldTextView textName;

    @NonNull
    public final FontRTextView textValue;

    /**
     * From here down, fields are set by findViewById inside the constructor rather than passed in,
     * so they come from whatever root the constructor receives.
     */
    @NonNull
    public final ImageView ivFullScreenControlSwitch;

    @NonNull
    public final ImageView tvCountdownControlSwitch;

    @NonNull
    public final ImageView tvDurationControlSwitch;

    @NonNull
    public final ImageView tvCalControlSwitch;

    @NonNull
    public final ImageView tvProgressControlSwitch;

    @NonNull
    public final ImageView tvOriginalMusicSwitch;

    @NonNull
    public final FontRTextView tvSpeedLabel;

    @NonNull
    public final LinearLayout speedContainer;

    @NonNull
    public final FontRTextView tvCopyrightLabel;

    @NonNull
    public final LinearLayout copyrightContainer;

    /**
     * Two parameter names differ from their field names: center becomes clContent and selectBg
     * becomes rflItem. The remaining nine arguments keep their field names.
     */
    public DialogPlayerSettingBinding(@NonNull RFrameLayout rootView, @NonNull RFrameLayout center,
            @NonNull ConstraintLayout selectBg, @NonNull FontRTextView textItem1,
            @NonNull FontRTextView textItem2, @NonNull CustomGothamBoldTextView textLabel1,
            @NonNull FontRTextView textLabel2, @NonNull FontRTextView textLabel3,
            @NonNull FontRTextView textLabel4, @NonNull CustomGothamBoldTextView textName,
            @NonNull FontRTextView textValue) {
        this.rootView = rootView;
        this.clContent = center;
        this.rflItem = selectBg;
        this.textItem1 = textItem1;
        this.textItem2 = textItem2;
        this.textLabel1 = textLabel1;
        this.textLabel2 = textLabel2;
        this.textLabel3 = textLabel3;
        this.textLabel4 = textLabel4;
        this.textName = textName;
        this.textValue = textValue;
        // The player's switches, which the setting dialog and the media controller read by name.
        this.ivFullScreenControlSwitch = rootView.findViewById(R.id.iv_full_screen_control_switch);
        this.tvCountdownControlSwitch = rootView.findViewById(R.id.tv_countdown_control_switch);
        this.tvDurationControlSwitch = rootView.findViewById(R.id.tv_duration_control_switch);
        this.tvCalControlSwitch = rootView.findViewById(R.id.tv_cal_control_switch);
        this.tvProgressControlSwitch = rootView.findViewById(R.id.tv_progress_control_switch);
        this.tvOriginalMusicSwitch = rootView.findViewById(R.id.tv_original_music_switch);
        this.tvSpeedLabel = rootView.findViewById(R.id.tv_speed_label);
        this.speedContainer = rootView.findViewById(R.id.speed_container);
        this.tvCopyrightLabel = rootView.findViewById(R.id.tv_copyright_label);
        this.copyrightContainer = rootView.findViewById(R.id.copyright_container);
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached and its XML layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPlayerSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the parent shape the root's layout params,
        // while the attach decision stays with the flag below.
        View root = inflater.inflate(R.layout.dialog_player_setting, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPlayerSettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. A break out of this block therefore leaves id at
        // the first required view that was not found, and later ids are never checked.
        missingId: {
            id = R.id.cl_content;
            // findChildViewById searches the children of rootView and returns null when the id is
            // absent. It returns a generic type, so a view of another class fails with
            // ClassCastException at this assignment.
            RFrameLayout center = ViewBindings.findChildViewById(rootView, id);
            if (center == null) {
                break missingId;
            }

            id = R.id.rfl_item;
            ConstraintLayout selectBg = ViewBindings.findChildViewById(rootView, id);
            if (selectBg == null) {
                break missingId;
            }

            id = R.id.text_item1;
            FontRTextView textItem1 = ViewBindings.findChildViewById(rootView, id);
            if (textItem1 == null) {
                break missingId;
            }

            id = R.id.text_item2;
            FontRTextView textItem2 = ViewBindings.findChildViewById(rootView, id);
            if (textItem2 == null) {
                break missingId;
            }

            id = R.id.text_label1;
            CustomGothamBoldTextView textLabel1 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel1 == null) {
                break missingId;
            }

            id = R.id.text_label2;
            FontRTextView textLabel2 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel2 == null) {
                break missingId;
            }

            id = R.id.text_label3;
            FontRTextView textLabel3 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel3 == null) {
                break missingId;
            }

            id = R.id.text_label4;
            FontRTextView textLabel4 = ViewBindings.findChildViewById(rootView, id);
            if (textLabel4 == null) {
                break missingId;
            }

            id = R.id.text_name;
            CustomGothamBoldTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            id = R.id.text_value;
            FontRTextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast of the root to RFrameLayout
            // throws ClassCastException if the inflated root is another type.
            return new DialogPlayerSettingBinding((RFrameLayout) rootView, center, selectBg, textItem1,
                    textItem2, textLabel1, textLabel2, textLabel3, textLabel4, textName, textValue);
        }
        // Example: if text_label3 is absent, cl_content through text_label2 were found and id
        // holds text_label3. The thrown message then ends with that view's full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
