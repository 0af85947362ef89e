/*
 * Forwards a media URI onto a MediaDescription.Builder through one static call.
 */
package android.support.v4.media;

import android.media.MediaDescription;
import android.net.Uri;

public final class MediaDescriptionHelper {
    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }
}
