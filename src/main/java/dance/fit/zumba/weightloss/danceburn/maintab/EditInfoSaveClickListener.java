/*
 * Collects the edit-profile form and sends it to the presenter's updateProfile. The bio text is
 * checked against a 50-character limit, the nickname passes through NumberParser, and a gender
 * code is derived from which of two views is selected. The activity's current imageName is sent
 * along with these.
 */
package dance.fit.zumba.weightloss.danceburn.maintab;

import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.UserEditLayoutBinding;
import dance.fit.zumba.weightloss.danceburn.session.presenter.EditInfoPresenter;

import util.NumberParser;
import util.ToastUtils;

public final class EditInfoSaveClickListener implements View.OnClickListener {

    public final EditInfoActivity activity;

    public EditInfoSaveClickListener(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String aboutString = ((UserEditLayoutBinding) activity.binding).bioInput.getText().toString();
        // A bio of 51 or more characters shows a toast and stops; exactly 50 is accepted. The
        // tracking hook is still called before returning.
        if (aboutString.length() > 50) {
            ToastUtils.show(R.string.beyond_50);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        String nickString = ((UserEditLayoutBinding) activity.binding).nicknameInput.getText().toString();
        // Empty input is passed on as "". Otherwise the text is replaced by
        // NumberParser.parseInt(0, text), turned back into a string.
        if (!TextUtils.isEmpty(nickString)) {
            nickString = "" + NumberParser.parseInt(0, nickString);
        }

        // The code is 0 when neither view is selected, 1 when heightText is selected, and 2 when
        // only levelText is; heightText wins if both are selected. The bio, this code, imageName
        // and the nickname go to updateProfile, with "" and 0 in the other slots.
        int gender = 0;
        if (((UserEditLayoutBinding) activity.binding).heightText.isSelected()) {
            gender = 1;
        } else if (((UserEditLayoutBinding) activity.binding).levelText.isSelected()) {
            gender = 2;
        }

        ((EditInfoPresenter) activity.presenter).updateProfile(aboutString, "", gender, 0, activity.imageName, nickString);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
