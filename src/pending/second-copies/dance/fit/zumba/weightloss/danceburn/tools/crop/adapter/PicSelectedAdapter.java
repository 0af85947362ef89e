/*
 * Horizontal-strip style adapter showing each selected image path as a thumbnail with a visible
 * delete icon. Its delete listener carries the bound position back into the activity's grid
 * adapter to undo that selection.
 */
package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.tools.crop.CoachSelectImagesActivity;

import java.util.ArrayList;

public class PicSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public CoachSelectImagesActivity activity;
    /**
     * Paths shown as thumbnails. It must be assigned before getItemCount is called.
     */
    public ArrayList<CharSequence> imagePaths;

    @Override
    public int getItemCount() {
        return imagePaths.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when paths are removed.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PicViewHolder picViewHolder = (PicViewHolder) holder;
        // Each path is converted to a String and loaded through GlideUtils.loadCropImage.
        GlideUtils.loadCropImage(picViewHolder.photo.getContext(), imagePaths.get(position).toString(), picViewHolder.photo);
        picViewHolder.deleteIcon.setVisibility(View.VISIBLE);
        // A new listener per bind holds the current position, which indexes the activity's
        // selectedPaths.
        picViewHolder.deleteIcon.setOnClickListener(new PicItemClickListener(this, position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item layout's own sizes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_crop_pic_select_item, null);
        PicViewHolder pic = new PicViewHolder(view);
        pic.photo = view.findViewById(R.id.crop_pic_photo);
        pic.deleteIcon = view.findViewById(R.id.delete_icon);
        return pic;
    }

    // Not usable: always throws
    public PicSelectedAdapter() {
        throw new NullPointerException();
    }

    /**
     * Leaves activity and imagePaths null until assigned.
     */
    public PicSelectedAdapter(int ignored) {
    }

    public final class PicViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public ImageView deleteIcon;

        public PicViewHolder(View itemView) {
            super(itemView);
        }
    }
}
