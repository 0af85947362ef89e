/*
 * Click handler for the settings email option. When MemberManager holds no email, it shows a
 * bind-email dialog. Otherwise it opens ModifyEmailActivity. The dialog's submit callback shows
 * loading and asks the activity's presenter to update the profile with the entered email. Its
 * dismiss listener reads the activity's emailBound flag to choose between showing a success dialog
 * and logging a dialog click with a different label.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import dance.fit.zumba.weightloss.danceburn.login.activity.ModifyEmailActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailDialog;
import dance.fit.zumba.weightloss.danceburn.pay.google.dialog.PurchaseSuccessBindEmailSuccessDialog;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import analytics.EventTracker;

import kotlin.jvm.functions.Function1;

public final class BindEmailClickListener implements View.OnClickListener
{
	public final SettingActvity activity;

	public BindEmailClickListener(final SettingActvity activity) {
		this.activity = activity;
	}

	@Override
	@SensorsDataInstrumented
	public final void onClick(final View view) {
		EventTracker.trackClick(10030, 100030, "", "Connect with Email");
		// TextUtils.isEmpty treats both null and an empty string as no email, so either case takes
		// the bind-dialog path.
		final boolean empty = TextUtils.isEmpty(MemberManager.getInstance().getEmail());
		final SettingActvity activity = this.activity;
		if (empty) {
			// The dialog is stored on the activity, so the activity keeps a reference to it after
			// this method returns.
			activity.purchaseSuccessDialog = new PurchaseSuccessBindEmailDialog(activity);
			activity.purchaseSuccessDialog.setOnSubmit(new Function1() {
				@Override
				public final Object invoke(final Object o) {
					final String s = (String)o;
					final BindEmailClickListener listener = BindEmailClickListener.this;
					listener.activity.showLoading();
					EventTracker.trackDialogClick(0, "", 100162, "提交", "");
					// The current nickname from MemberManager is passed along with the entered
					// email, so only the email is new in this request.
					listener.activity.presenter.updateProfile(MemberManager.getInstance().getNickName(), s, -1, 1, "", null);
					return null;
				}
			});
			activity.purchaseSuccessDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public final void onDismiss(final DialogInterface dialogInterface) {
					final BindEmailClickListener listener = BindEmailClickListener.this;
					// The flag is reset to false right after the success dialog is shown, so a
					// later dismiss takes the other branch unless the flag is set again.
					if (listener.activity.emailBound) {
						EventTracker.trackPageShow(10166, "");
						final SettingActvity activity = listener.activity;
						new PurchaseSuccessBindEmailSuccessDialog(activity).show();
						activity.emailBound = false;
					}
					else {
						EventTracker.trackDialogClick(0, "", 100162, "关闭", "");
					}
				}
			});
			activity.purchaseSuccessDialog.show();
			EventTracker.trackPageShow(10165, "");
		}
		else {
			activity.startActivity(new Intent(activity, ModifyEmailActivity.class));
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}
}
