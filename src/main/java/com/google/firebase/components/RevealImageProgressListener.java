package com.google.firebase.components;

import android.widget.ImageView;

import dance.fit.zumba.weightloss.danceburn.ob.view.DanceAdvantageProgressView;

/** The dance-advantage bar's listener: holds the image the bar reveals when it reaches 100. */
public final class RevealImageProgressListener implements DanceAdvantageProgressView.OnProgressChangedListener {
    public final ImageView image;

    public RevealImageProgressListener(ImageView image) {
        this.image = image;
    }
}
