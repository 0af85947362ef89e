/*
 * Fills the profile form from MemberManager's stored values during setupViews, wires each row and
 * button, and finishes once the presenter reports a save. Gender is held only as the selected
 * state of heightText and levelText. A tap on the avatar opens ChangeHeadIconDialog. Its
 * take-photo path ends in permissionCallback, which opens the camera after
 * onRequestPermissionsResult hands the result to PermissionSingleHelper. showEditSuccess stores
 * the returned name and the age field before closing the screen.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhouyou.http.exception.ApiException;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.base.BaseMvpActivity;
import dance.fit.zumba.weightloss.danceburn.databinding.UserEditLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.dialog.ChangeHeadIconDialog;
import dance.fit.zumba.weightloss.danceburn.ob.activity.QuestionActivity;
import dance.fit.zumba.weightloss.danceburn.session.contract.EditInfoContract;
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.tools.permissions.PermissionSingleHelper;

import mvp.BasePresenter;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;

/**
 * The profile editor: the name (bioInput) and age (nicknameInput), the gender (heightText male,
 * levelText female, as EditInfoSaveClickListener reads them) saved with user/updateProfile, and
 * the body data rows, each opening its question of json/user_info_edit.json in QuestionActivity.
 */
public class EditInfoActivity extends BaseMvpActivity implements EditInfoContract.IView {

    /** The avatar the profile is saved with. */
    public String imageName = "";

    /** What the avatar dialog's choices act on: EditInfoAvatarCallback (take a photo) and PickImageAction. */
    public static final class EditInfoAvatarHolder {
        /**
         * Both dialog actions receive the same holder, so each acts on this activity.
         */
        public final EditInfoActivity activity;

        public EditInfoAvatarHolder(EditInfoActivity activity) {
            this.activity = activity;
        }
    }

    /** The camera permission that EditInfoAvatarCallback asks for: once granted, the camera opens. */
    public final PermissionSingleHelper.PermissionCallback permissionCallback = new PermissionSingleHelper.PermissionCallback() {
        @Override
        public void onGranted() {
            try {
                // The camera's answer returns through onActivityResult with request code 9162. The
                // catch stops a device with no camera app from ending the screen with
                // ActivityNotFoundException.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 9162);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public final ViewBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return UserEditLayoutBinding.inflate(inflater);
    }

    @Override
    public final void setupViews() {
        UserEditLayoutBinding editBinding = (UserEditLayoutBinding) binding;
        MemberManager member = MemberManager.getInstance();
        // imageName starts as the stored avatar, so a save made without picking a new picture
        // keeps it.
        imageName = member.preferences.getString("avatar", "");
        GlideUtils.loadPlaceholderImage(this, imageName, editBinding.avatarImage, R.drawable.profile);
        editBinding.bioInput.setText(member.getNickName());
        String age = member.preferences.getString("age", "");
        // An age that is empty or only zeros shows an empty field: "" and "0" both match 0*, while
        // "25" does not and is shown.
        editBinding.nicknameInput.setText(age.matches("0*") ? "" : age);
        // A stored gender other than 1 or 2 leaves both views unselected.
        selectGender(member.getGender());
        editBinding.heightText.setOnClickListener(v -> selectGender(1));
        editBinding.levelText.setOnClickListener(v -> selectGender(2));
        // Each body-data row opens QuestionActivity at the index documented on openQuestion.
        editBinding.targetText.setOnClickListener(v -> openQuestion(0));
        editBinding.weightText.setOnClickListener(v -> openQuestion(1));
        editBinding.birthdayText.setOnClickListener(v -> openQuestion(2));
        editBinding.backButton.setOnClickListener(new EditInfoCloseClickListener(this));
        editBinding.saveButton.setOnClickListener(new EditInfoSaveClickListener(this));
        editBinding.avatarImage.setOnClickListener(v -> showChangeHeadIconDialog());
    }

    public final void showChangeHeadIconDialog() {
        EditInfoAvatarHolder holder = new EditInfoAvatarHolder(this);
        ChangeHeadIconDialog dialog = new ChangeHeadIconDialog(this);
        dialog.setOnTakePhoto(new EditInfoAvatarCallback(holder));
        dialog.setOnChooseFromPhoto(new PickImageAction(holder));
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionSingleHelper along with permissionCallback, whose
        // onGranted opens the camera.
        PermissionSingleHelper.handleRequestResult(this, requestCode, permissions, grantResults, permissionCallback);
    }

    /**
     * 1 selects heightText, 2 selects levelText, and any other value clears both, so at most one
     * is ever selected.
     */
    public final void selectGender(int gender) {
        ((UserEditLayoutBinding) binding).heightText.setSelected(gender == 1);
        ((UserEditLayoutBinding) binding).levelText.setSelected(gender == 2);
    }

    /** 0 the body parts to work on, 1 the height, 2 the level. */
    public final void openQuestion(int questionIndex) {
        // The index is sent as the "questionIndex" extra.
        startActivity(new Intent(this, QuestionActivity.class).putExtra("questionIndex", questionIndex));
    }

    @Override
    public final BasePresenter createPresenter() {
        return new EditInfoPresenter();
    }

    /** The saved name comes back as message; email and gender were stored by the presenter's callback. */
    @Override
    public final void showEditSuccess(String message) {
        hideLoading();
        // The age is read back from the field rather than from the server's answer.
        String age = ((UserEditLayoutBinding) binding).nicknameInput.getText().toString();
        MemberManager.getInstance().editor.putString("nick_name", message);
        // Only one to three digits are kept: "42" is stored, while "", "1234" and "4a" all store
        // an empty age.
        MemberManager.getInstance().editor.putString("age", age.matches("\\d{1,3}") ? age : "");
        // Both puts take effect through save() before the screen closes.
        MemberManager.getInstance().save();
        finish();
    }

    @Override
    public final void showEditError(ApiException apiException) {
        hideLoading();
        // The screen stays open after an error so the save can be tried again.
        CommonToolsUtils.showApiError(apiException);
    }
}
