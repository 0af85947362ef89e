/*
 * Settings screen for a switch that lets the app write calories expended and heart points to
 * Google Fit. The switch state is `titleText.isSelected`, and it is mirrored in the MemberManager
 * preference "google_fit_switch". Turning the switch on needs Fit write permission: if it is
 * already granted the switch flips at once, otherwise the permission flow starts and
 * onActivityResult finishes the change. Turning it off calls disableFit, and only its success
 * listener clears the state through turnOffGoogleFit. On creation the switch is restored from the
 * preference and cleared if the permission was revoked.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.activity

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataType

import analytics.EventTracker
import dance.fit.zumba.weightloss.danceburn.R
import dance.fit.zumba.weightloss.danceburn.core.base.BaseActivity
import dance.fit.zumba.weightloss.danceburn.core.kotlin.extensions.throttleClick
import dance.fit.zumba.weightloss.danceburn.databinding.SettingGoogleFitActivityBinding
import dance.fit.zumba.weightloss.danceburn.tools.FitSessionWriter
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager

import logging.Logger

class SettingGoogleFitActivity : BaseActivity<SettingGoogleFitActivityBinding>() {
    /**
     * onActivityResult uses this value to recognise the result of the permission request below.
     */
    val googleFitRequestCode = 100

    override fun handleEventOnCreate() {
        binding.iconImage.throttleClick {
            finish()
        }

        binding.titleText.throttleClick {
            // Unselected means the switch is off, so a tap tries to turn it on.
            if (!binding.titleText.isSelected) {
                // All three FitnessOptions in this file list the same two write types, so each
                // hasPermissions check covers exactly what requestPermissions asks for.
                val fitnessOptions: FitnessOptions =
                    FitnessOptions.builder()
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED,
                            FitnessOptions.ACCESS_WRITE)
                        .addDataType(DataType.TYPE_HEART_POINTS,
                            FitnessOptions.ACCESS_WRITE)
                        .build()
                val account: GoogleSignInAccount =
                    GoogleSignIn.getAccountForExtension(this@SettingGoogleFitActivity, fitnessOptions)
                if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                    // Consent happens outside this screen, so the switch stays off here until
                    // onActivityResult gets RESULT_OK.
                    GoogleSignIn.requestPermissions(
                        this@SettingGoogleFitActivity,
                        googleFitRequestCode,
                        account,
                        fitnessOptions
                    )
                } else {
                    Logger.log("GoogleFit授权成功--")
                    // This branch does the same as onActivityResult's success path: it selects the
                    // switch, saves true and logs the "on" event.
                    binding.titleText.isSelected = true
                    val memberManager = MemberManager.getInstance()
                    memberManager.editor.putBoolean("google_fit_switch", true)
                    memberManager.save()
                    EventTracker.trackEvent(0, 100087, "", "开")
                }
            } else {
                // The disable call is asynchronous; hideProgress runs only in the success listener
                // shown here. Failure and cancel go to separate listener classes that receive this
                // activity.
                showLoading()
                val fitnessOptions: FitnessOptions =
                    FitnessOptions.builder()
                        .addDataType(DataType.TYPE_CALORIES_EXPENDED,
                            FitnessOptions.ACCESS_WRITE)
                        .addDataType(DataType.TYPE_HEART_POINTS,
                            FitnessOptions.ACCESS_WRITE)
                        .build()

                Fitness.getConfigClient(
                    this@SettingGoogleFitActivity,
                    GoogleSignIn.getAccountForExtension(this@SettingGoogleFitActivity, fitnessOptions)
                ).disableFit()
                    .addOnSuccessListener { aVoid: Void? ->
                        hideProgress()
                        // The switch and preference change only after Fit confirms the disable, so
                        // a failed or cancelled call leaves them on as far as this code goes.
                        turnOffGoogleFit()
                        Logger.log("GoogleFit关闭成功")
                    }
                    .addOnFailureListener(GoogleFitDisableFailureListener(this@SettingGoogleFitActivity))
                    .addOnCanceledListener(SettingGoogleFitCallback(this@SettingGoogleFitActivity))
            }
        }

        // Defaults to false when the preference was never written, so the switch starts off on a
        // first visit.
        val googleFitSwitch = MemberManager.getInstance().preferences.getBoolean("google_fit_switch", false)
        binding.titleText.isSelected = googleFitSwitch

        if (googleFitSwitch) {
            //重新判断下权限
            FitSessionWriter.getInstance()
            val fitnessOptions =
                FitnessOptions.builder()
                    .addDataType(DataType.TYPE_CALORIES_EXPENDED,
                        FitnessOptions.ACCESS_WRITE)
                    .addDataType(DataType.TYPE_HEART_POINTS,
                        FitnessOptions.ACCESS_WRITE)
                    .build()
            // Permission can be revoked outside the app. In that case the stored flag is cleared
            // and the "off" event is logged again on each such creation.
            if (!GoogleSignIn.hasPermissions(
                    GoogleSignIn.getAccountForExtension(this@SettingGoogleFitActivity, fitnessOptions),
                    fitnessOptions
                )
            ) {
                //没权限
                turnOffGoogleFit()
            }
        }

    }

    override fun inflateBinding(layoutInflater: LayoutInflater): SettingGoogleFitActivityBinding =
        SettingGoogleFitActivityBinding.inflate(layoutInflater)

    /**
     * Shared by the disable success listener and the revoked-permission check. It updates the
     * view, saves false and logs the off event.
     */
    fun turnOffGoogleFit() {
        binding.titleText.isSelected = false
        val memberManager = MemberManager.getInstance()
        memberManager.editor.putBoolean("google_fit_switch", false)
        memberManager.save()
        EventTracker.trackEvent(0, 100087, "", "关")
    }

    override fun getLayoutId(): Int = R.color.dark_set_time_bg
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled consent, leaves both the switch and
        // the preference unchanged.
        if (requestCode == googleFitRequestCode) {
            //授权成功
            if (resultCode == Activity.RESULT_OK) {
                binding.titleText.isSelected = true

                val memberManager = MemberManager.getInstance()
                memberManager.editor.putBoolean("google_fit_switch", true)
                memberManager.save()
                EventTracker.trackEvent(0, 100087, "", "开")
                Logger.log("GoogleFit授权成功")
            }
        }
    }

    companion object {
    }
}
