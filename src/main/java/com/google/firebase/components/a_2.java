package com.google.firebase.components;

import android.widget.ImageView;

import dance.fit.zumba.weightloss.danceburn.ob.view.DanceAdvantageProgressView;

/** The dance-advantage bar's listener: holds the image the bar reveals when it reaches 100. */
public final class a_2 implements DanceAdvantageProgressView.OnProgressChangedListener {
    public final ImageView a;

    public a_2(ImageView image) {
        a = image;
    }
}
