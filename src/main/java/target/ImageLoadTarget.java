package target;

import com.bumptech.glide.request.target.CustomTarget;

/** A Glide target of a downloaded image file (Glide's download(...).into(target)); subclasses read the file. */
public abstract class ImageLoadTarget extends CustomTarget {
}
