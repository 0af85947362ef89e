/*
 * Shows store comments as pages of a banner carousel. onCreateHolder inflates one page layout,
 * forces it to fill its parent with 8dp side margins, and wraps it in a ViewHolder that looks up
 * the star, author and content views once. onBindView then copies one Comments item into those
 * views. The adapter is constructed with a null data list.
 */
package dance.fit.zumba.weightloss.danceburn.onboarding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.onboarding.bean.StoreCommentBean;

import ui.DensityUtil;

public class ObResultBannerAdapter extends BannerAdapter<StoreCommentBean.Comments, ObResultBannerAdapter.ViewHolder> {
    protected ObResultBannerAdapter() {
        super(null);
    }

    @Override
    public void onBindView(ViewHolder holder, StoreCommentBean.Comments data, int position, int size) {
        holder.authorText.setText(data.getAuthor());
        holder.contentText.setText(data.getContent());
        // getStar is passed to setImageResource, so it must hold a drawable resource id, not a
        // count of stars.
        holder.starImage.setImageResource(data.getStar());
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ob_result_banner, parent, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // dp2px converts 8dp to pixels for the screen density, which puts the same gap on each
        // side of every page.
        params.setMargins(DensityUtil.dp2px(8.0F), 0, DensityUtil.dp2px(8.0F), 0);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView starImage;
        public TextView authorText;
        public TextView contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            starImage = itemView.findViewById(R.id.star);
            authorText = itemView.findViewById(R.id.author_text);
            contentText = itemView.findViewById(R.id.content_text);
        }
    }
}
