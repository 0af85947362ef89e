package dance.fit.zumba.weightloss.danceburn.maintab;

import android.content.Intent;
import android.provider.MediaStore;

import kotlin.jvm.functions.Function0;

/**
 * Opens the system image picker for the avatar.
 */
public final class PickImageAction implements Function0 {

    public final EditInfoActivity.EditInfoAvatarHolder holder;

    public PickImageAction(EditInfoActivity.EditInfoAvatarHolder holder) {
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        try {
            final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            // Request code 9163 must match the code the activity checks in its result handling.
            holder.activity.startActivityForResult(intent, 9163);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
