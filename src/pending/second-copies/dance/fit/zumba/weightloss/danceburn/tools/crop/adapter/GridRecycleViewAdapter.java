package dance.fit.zumba.weightloss.danceburn.tools.crop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.tools.crop.CoachSelectImagesActivity;
import dance.fit.zumba.weightloss.danceburn.tools.crop.bean.TopicImage;

import java.util.ArrayList;

import app.AppContextHolder;
import cast.MiracastRequestCallback;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideRequests;

/**
 * Grid of TopicImage cells for picking images, with an optional leading add cell. Cell size is a
 * third of the screen width. Selection state lives in each TopicImage and in selectedCount, which
 * the click listeners update.
 */
public class GridRecycleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Raw list holding TopicImage items. It must be assigned before the adapter is asked for its
     * count or binds.
     */
    public ArrayList images;
    public CoachSelectImagesActivity activity;
    /**
     * Changed only by the click listeners. It is not recomputed from images.
     */
    public int selectedCount;
    public int maxSelectCount;
    /**
     * When false, every adapter position is shifted by one to make room for the add cell at 0.
     */
    public boolean hideAddItem;
    public boolean showCheck;

    public final class GridViewHolder extends RecyclerView.ViewHolder {
        public ImageView photo;
        public ImageView checkIcon;
        public View container;

        public GridViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Ten images with the add cell shown give 11 items.
        return hideAddItem ? images.size() : (images.size() + 1);
    }

    @Override
    public long getItemId(int position) {
        // Returns position + 1 while the add cell is shown, so ids start at 1 in that case.
        return hideAddItem ? position : position + 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GridViewHolder grid = (GridViewHolder) holder;
        // With the add cell shown, position 3 binds image 2. For the add cell itself the index is
        // -1 and is not read.
        int imgIndex = hideAddItem ? position : position - 1;
        // Unless hidden, position 0 is the "add picture" entry
        if (position == 0 && !hideAddItem) {
            grid.container.setVisibility(View.VISIBLE);
            grid.checkIcon.setVisibility(View.INVISIBLE);
            grid.photo.setVisibility(View.INVISIBLE);
            // The add drawable is set on a photo view that is hidden at this point, and the
            // container stays visible.
            grid.photo.setImageResource(R.drawable.coach_select_add);
        } else {
            grid.container.setVisibility(View.INVISIBLE);
            grid.checkIcon.setVisibility(showCheck ? View.VISIBLE : View.INVISIBLE);
            grid.photo.setVisibility(View.VISIBLE);
            TopicImage ti = (TopicImage) images.get(imgIndex);
            Context context = grid.photo.getContext();
            String url = ti.getUrl();
            // Loads the picture only when a context exists and MiracastRequestCallback.isReady()
            // is true. Otherwise the view keeps its previous image.
            if (context != null && MiracastRequestCallback.isReady()) {
                ((GlideRequests) Glide.with(context)).load(url).centerCrop().dontAnimate().into(grid.photo);
            }
            if (((TopicImage) images.get(imgIndex)).isSelected()) {
                grid.checkIcon.setImageResource(R.drawable.check_item_selected);
            } else {
                grid.checkIcon.setImageResource(R.drawable.check_item_un_selected);
            }
        }
        // A fresh listener each bind captures the current position and image index.
        grid.itemView.setOnClickListener(new GridItemClickListener(this, position, imgIndex, grid));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the sizes set below give the cell its layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.select_crop_pic_item, null);
        GridViewHolder grid = new GridViewHolder(view);
        View container = view.findViewById(R.id.container);
        grid.container = container;
        grid.photo = view.findViewById(R.id.crop_pic_photo);
        ViewGroup.LayoutParams lp = container.getLayoutParams();
        grid.checkIcon = view.findViewById(R.id.crop_check);
        // Square cells of one third the screen width. For example, 1080 px gives 360 by 360.
        lp.width = AppContextHolder.appContext.getResources().getDisplayMetrics().widthPixels / 3;
        lp.height = AppContextHolder.appContext.getResources().getDisplayMetrics().widthPixels / 3;
        container.setLayoutParams(lp);
        // The photo reuses the container's LayoutParams object, so both get the same size.
        grid.photo.setLayoutParams(lp);
        return grid;
    }

    // Not usable: always throws
    public GridRecycleViewAdapter() {
        throw new NullPointerException();
    }

    /**
     * Leaves every field at its default. images and activity must be assigned before use.
     */
    public GridRecycleViewAdapter(int ignored) {
    }
}
