/*
 * Holds eight views of a ConstraintLayout-rooted layout: a ConstraintLayout Group, two ImageViews
 * and four text views of three custom types. A Group drives the visibility of every view it
 * references. Toggling deviceGroup therefore shows or hides several views at once rather than one.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBlackTextView;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogCastDeviceConnectBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Group deviceGroup;

    @NonNull
    public final ImageView deviceIcon;

    @NonNull
    public final ImageView ivConnectImage;

    @NonNull
    public final FontRTextView tvConnecting;

    @NonNull
    public final CustomGothamBlackTextView tvTitle;

    @NonNull
    public final CustomGothamMediumTextView tvFinish;

    @NonNull
    public final CustomGothamBlackTextView tvReconnect;

    /**
     * Parameter names differ from field names, so match arguments by position. connectIcon goes to
     * ivConnectImage, statusView to tvConnecting, titleView to tvTitle, messageView to tvFinish
     * and actionView to tvReconnect.
     */
    public DialogCastDeviceConnectBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Group deviceGroup, @NonNull ImageView deviceIcon,
            @NonNull ImageView connectIcon, @NonNull FontRTextView statusView,
            @NonNull CustomGothamBlackTextView titleView,
            @NonNull CustomGothamMediumTextView messageView,
            @NonNull CustomGothamBlackTextView actionView) {
        this.rootLayout = rootLayout;
        this.deviceGroup = deviceGroup;
        this.deviceIcon = deviceIcon;
        this.ivConnectImage = connectIcon;
        this.tvConnecting = statusView;
        this.tvTitle = titleView;
        this.tvFinish = messageView;
        this.tvReconnect = actionView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
