package callback;

import dance.fit.zumba.weightloss.danceburn.tools.crop.CropImageActivity;

/** Where a finished crop goes: the crop screen that saves it. */
public final class CropResultListener {
    public final CropImageActivity activity;

    public CropResultListener(CropImageActivity activity) {
        this.activity = activity;
    }
}
