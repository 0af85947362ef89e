/*
 * Supplies BaseSessionPlayActivity with the views of ActivityLandscapeSessionPlayBinding through
 * overridden getters, and manages the screen orientation and the video display mode.
 * inflateBinding creates the binding, and each getter casts the inherited binding field back to
 * that type. So the getters work only after the base class has stored the binding. onCreate reads
 * intent extras to set isPortrait and request an orientation before the base setup runs.
 * onConfigurationChanged and updateAspectRatio then choose the video view's display aspect ratio
 * mode from the orientation and whether the device is a tablet.
 */
package dance.fit.zumba.weightloss.danceburn.session.activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.databinding.ActivityLandscapeSessionPlayBinding;
import dance.fit.zumba.weightloss.danceburn.session.view.CircularSeekBar;
import dance.fit.zumba.weightloss.danceburn.session.view.PlayerProgressView;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceConfigHelper;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.player.view.DYVideoView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LandscapeSessionPlayActivity2 extends BaseSessionPlayActivity {
    /**
     * Passed to setRequestedOrientation. It equals ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
     * which is 0.
     */
    public static final int ORIENTATION_LANDSCAPE = 0;


    @NotNull
    @Override
    public View getStreamLayout() {
        // Like every getter below, this casts the base class's binding to this activity's binding
        // type. The cast holds only because inflateBinding returns that type.
        ConstraintLayout layout = ((ActivityLandscapeSessionPlayBinding) this.binding).loadingLayout.clStream;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.loadingLayout.clStream");
        return (View)layout;
    }

    @NotNull
    @Override
    public ConstraintLayout getFireLayout() {
        ConstraintLayout layout = ((ActivityLandscapeSessionPlayBinding) this.binding).clFire;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.clFire");
        return layout;
    }

    @NotNull
    @Override
    public ConstraintLayout getGifLayout() {
        ConstraintLayout layout = ((ActivityLandscapeSessionPlayBinding) (binding)).clGif;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.clGif");
        return layout;
    }

    @NotNull
    @Override
    public ConstraintLayout getLoadingLayout() {
        ConstraintLayout layout = ((ActivityLandscapeSessionPlayBinding) (binding)).clLoading;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.clLoading");
        return layout;
    }

    @NotNull
    @Override
    public ImageView getBackButton() {
        ImageView image = ((ActivityLandscapeSessionPlayBinding) (binding)).ivBack;
        Intrinsics.checkNotNullExpressionValue(image, "binding.ivBack");
        return image;
    }

    @NotNull
    @Override
    public ImageView getFireImage() {
        ImageView image = ((ActivityLandscapeSessionPlayBinding) (binding)).ivFire;
        Intrinsics.checkNotNullExpressionValue(image, "binding.ivFire");
        return image;
    }

    @NotNull
    @Override
    public ImageView getLoadingImage() {
        ImageView image = ((ActivityLandscapeSessionPlayBinding) (binding)).ivLoading;
        Intrinsics.checkNotNullExpressionValue(image, "binding.ivLoading");
        return image;
    }

    @NotNull
    @Override
    public ImageView getPlayGifImage() {
        ImageView image = ((ActivityLandscapeSessionPlayBinding) (binding)).ivPlayGif;
        Intrinsics.checkNotNullExpressionValue(image, "binding.ivPlayGif");
        return image;
    }

    @NotNull
    @Override
    public LinearLayout getLoadFailLayout() {
        LinearLayout layout = ((ActivityLandscapeSessionPlayBinding) (binding)).llLoadFail;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.llLoadFail");
        return layout;
    }

    @Override
    public void refreshPlayIcon() {
        ((ActivityLandscapeSessionPlayBinding) (binding)).ivPlay.setImageResource(getPlayIconRes());
    }

    @Override
    public void onConfigurationChanged(@NotNull Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);

        try {
            // The posted AspectRatioUpdater is queued on the video view and runs after this method
            // returns. So whatever it does comes after the immediate mode setting below.
            this.getVideoView().post(new AspectRatioUpdater(this));
            // Orientation 1 is Configuration.ORIENTATION_PORTRAIT. Portrait, or any orientation on
            // a tablet, gets mode 2, and only a landscape phone gets mode 0. This reads the live
            // configuration, whereas updateAspectRatio uses the isPortrait flag.
            if (getResources().getConfiguration().orientation == 1) {
                this.getVideoView().setDisplayAspectRatio(2);
            } else if (DeviceConfigHelper.getInstance().isTablet()) {
                this.getVideoView().setDisplayAspectRatio(2);
            } else {
                this.getVideoView().setDisplayAspectRatio(0);
            }

            this.refreshPlayIcon();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void updateAspectRatio() {
        // Chooses the same modes as onConfigurationChanged, but from isPortrait as set in
        // onCreate. So it can disagree with the actual screen when the requested and current
        // orientations differ.
        super.updateAspectRatio();
        if (isPortrait) {
            this.getVideoView().setDisplayAspectRatio(2);
        } else if (DeviceConfigHelper.getInstance().isTablet()) {
            this.getVideoView().setDisplayAspectRatio(2);
        } else {
            this.getVideoView().setDisplayAspectRatio(0);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The extra defaults to true, so an intent without it opens in portrait. isShowResult
        // forces portrait but leaves isPortrait as read. For example, portrait=false with
        // isShowResult=true requests portrait while isPortrait stays false, and updateAspectRatio
        // then picks the non-portrait branch.
        isPortrait = getIntent().getBooleanExtra("screen_orientation_portrait", true);
        if (isPortrait || getIntent().getBooleanExtra("isShowResult", false)) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            this.setRequestedOrientation(ORIENTATION_LANDSCAPE);
        }

        // isPortrait and the requested orientation are both set before super.onCreate, so any base
        // class setup that runs there already sees them.
        super.onCreate(savedInstanceState);
    }

    @NotNull
    @Override
    public CircularSeekBar getCountdownProgress() {
        CircularSeekBar seekBar = ((ActivityLandscapeSessionPlayBinding) (binding)).progressCountdown;
        Intrinsics.checkNotNullExpressionValue(seekBar, "binding.progressCountdown");
        return seekBar;
    }

    @NotNull
    @Override
    public PlayerProgressView getMinuteProgressView() {
        // Unlike the other getters, this one returns the bound view without a null check.
        PlayerProgressView progressView = ((ActivityLandscapeSessionPlayBinding) (binding)).pbProgressMin;
        return progressView;
    }

    @NotNull
    @Override
    public TextView getKcalView() {
        FontRTextView textView = ((ActivityLandscapeSessionPlayBinding) (binding)).rtvKcal;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.rtvKcal");
        return textView;
    }

    @NotNull
    @Override
    public RelativeLayout getCountdownLayout() {
        RelativeLayout layout = ((ActivityLandscapeSessionPlayBinding) (binding)).rlCountdown;
        Intrinsics.checkNotNullExpressionValue(layout, "binding.rlCountdown");
        return layout;
    }

    @NotNull
    @Override
    public TextView getCountdownTimeView() {
        FontRTextView textView = ((ActivityLandscapeSessionPlayBinding) (binding)).tvCountdownTime;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCountdownTime");
        return textView;
    }

    @NotNull
    @Override
    public TextView getDownloadCurrentView() {
        CustomGothamBlackTextView textView = ((ActivityLandscapeSessionPlayBinding) (binding)).tvDownloadCurrent;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDownloadCurrent");
        return textView;
    }

    @NotNull
    @Override
    public TextView getDownloadErrorButton() {
        FontRTextView textView = ((ActivityLandscapeSessionPlayBinding) (binding)).tvDownloadErrorBtn;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvDownloadErrorBtn");
        return textView;
    }

    @NotNull
    @Override
    public TextView getPlayTimeView() {
        FontRTextView textView = ((ActivityLandscapeSessionPlayBinding) (binding)).tvPlayTime;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvPlayTime");
        return textView;
    }

    @NotNull
    @Override
    public DYVideoView getVideoView() {
        DYVideoView videoView = ((ActivityLandscapeSessionPlayBinding) (binding)).videoView;
        Intrinsics.checkNotNullExpressionValue(videoView, "binding.videoView");
        return videoView;
    }

    @NotNull
    @Override
    public ViewBinding inflateBinding(@NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        // Every getter casts binding to the type created here. Changing it means changing those
        // casts as well.
        return (ViewBinding) ActivityLandscapeSessionPlayBinding.inflate(layoutInflater);
    }

}
