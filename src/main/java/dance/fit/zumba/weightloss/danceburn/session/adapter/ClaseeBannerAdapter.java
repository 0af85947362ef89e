/*
 * Feeds a carousel from a list of drawable resource IDs, inflating one full-size image page per
 * entry and showing each entry's image on its page.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import dance.fit.zumba.weightloss.danceburn.R;

import java.util.List;

public final class ClaseeBannerAdapter extends BannerAdapter<Integer, ClaseeBannerAdapter.ViewHolder> {
    public ClaseeBannerAdapter(List<Integer> mDataBeans) {
        super(mDataBeans);
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_image, parent, false);
        // -1 is MATCH_PARENT for both width and height, so each page fills the banner whatever
        // size the inflated layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ViewHolder(view);
    }

    @Override
    public void onBindView(ViewHolder holder, Integer data, int position, int size) {
        // data is a drawable resource ID, such as R.drawable.picture8 from the caller's list, so
        // it goes straight to setImageResource.
        holder.imageView.setImageResource(data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder so that each bind reuses the cached ImageView.
            imageView = itemView.findViewById(R.id.image_view);
        }
    }
}
