/*
 * Binds session cards showing a cover, title and info line, plus an optional delete icon and at
 * most one status tag. toggleSelectable flips delete mode and rebinds every card. A tap on a
 * card's delete icon passes that card's bean to deleteListener when one is set. showCornerMark
 * lowers the cover and allows a corner-mark text, which shows only when no tag is visible,
 * cornerMarkDisabled is false, the cached config rate is 1 and the bean's mark is non-empty.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.core.glide.GlideUtils;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionCategoryItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.RecommendListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import dance.fit.zumba.weightloss.danceburn.view.RadiusImageView;

import org.jetbrains.annotations.NotNull;

import utils.DensityUtils;

public class CategoryItemAdapter extends BaseRecyclerViewAdapter<RecommendListBean, ViewBinding> {
    /**
     * Optional; while null, delete taps do nothing.
     */
    public OnDeleteClickListener deleteListener;
    /**
     * Adapter-wide flags read on every bind: showCornerMark shifts the cover and permits the mark,
     * while cornerMarkDisabled hides the mark but keeps the cover shift.
     */
    public boolean showCornerMark, cornerMarkDisabled;

    /**
     * When true, every card shows its delete icon.
     */
    public boolean selectable;

    /** 切换可选状态 */
    public void toggleSelectable() {
        // The flag is only read in onBindItem, so without this rebind, cards already on screen
        // would keep their old icon state.
        selectable = !selectable;
        notifyDataSetChanged();
    }

    public CategoryItemAdapter(Context context) {
        super(context);
    }


    @Override
    public ViewBinding onCreateViewBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
        // Inflated with a null parent, so the root's layout_ attributes from XML are not applied
        // at inflation.
        View view = inflater.inflate(R.layout.session_category_item, null, false);
        // id is updated before each lookup, so the exception below names the first of the eight
        // required views that is missing.
        int id = R.id.iv_delete;
        ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_delete);
        if (ivDelete != null) {
            id = R.id.cover_image;
            RadiusImageView ivCover = (RadiusImageView) ViewBindings.findChildViewById(view, R.id.cover_image);
            if (ivCover != null) {
                id = R.id.layout_cover;
                RConstraintLayout layoutCover = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.layout_cover);
                if (layoutCover != null) {
                    id = R.id.tv_limit_time_free;
                    FontRTextView tvVip = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_limit_time_free);
                    if (tvVip != null) {
                        id = R.id.tv_corner_mark;
                        FontRTextView tvCornerMark = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_corner_mark);
                        if (tvCornerMark != null) {
                            id = R.id.tv_trial;
                            FontRTextView tvTrial = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_trial);
                            if (tvTrial != null) {
                                id = R.id.tv_new;
                                FontRTextView tvNew = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_new);
                                if (tvNew != null) {
                                    id = R.id.desc_view;
                                    FontRTextView tvInfo = (FontRTextView) ViewBindings.findChildViewById(view,
                                            R.id.desc_view);
                                    if (tvInfo != null) {
                                        id = R.id.tv_title;
                                        FontRTextView tvTitle = (FontRTextView) ViewBindings.findChildViewById(view,
                                                R.id.tv_title);
                                        if (tvTitle != null) {
                                            return new SessionCategoryItemBinding((ConstraintLayout) view, ivDelete,
                                                    ivCover, layoutCover, tvVip, tvCornerMark, tvTrial, tvNew, tvInfo,
                                                    tvTitle);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one required view is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onBindItem(@NonNull ViewBindingHolder mBaseViewHolder, RecommendListBean recommendListBean, int position) {
        // The binding is typed as ViewBinding, so it is checked before the cast; a binding of any
        // other type would be left unbound.
        if (mBaseViewHolder.binding instanceof SessionCategoryItemBinding) {
                SessionCategoryItemBinding binding = (SessionCategoryItemBinding) mBaseViewHolder.binding;

                // Applied only while the flag is on; nothing here restores the original margins
                // when it is off.
                if (showCornerMark) {
                    ConstraintLayout.LayoutParams imgLayoutParams = (ConstraintLayout.LayoutParams) binding.layoutCover.getLayoutParams();
                    imgLayoutParams.topMargin = 0;
                    imgLayoutParams.bottomMargin = DensityUtils.dp2px(24f);
                }

                // The info line is built by CommonToolsUtils from calories, duration and level.
                binding.tvInfo.setText(CommonToolsUtils.getSessionInfo(context, recommendListBean.getCalories(), recommendListBean.getDuration(), recommendListBean.getLevel_id()));
                binding.tvTitle.setText(recommendListBean.getTitle());
                GlideUtils.loadImage(context, recommendListBean.getCover_image(), binding.ivCover);

                // GONE rather than INVISIBLE, so a hidden delete icon takes no space.
                binding.ivDelete.setVisibility(selectable ? View.VISIBLE : View.GONE);

                // Tags default to INVISIBLE, so hidden tags keep their space in the layout.
                int vipVisi = View.INVISIBLE;
                int trialVisi = View.INVISIBLE;
                int newsVisi = View.INVISIBLE;
                // Members only ever see the new tag. For non-members the order is trial, then
                // tv_limit_time_free, then new; for example, is_trial 0, is_vip 0 and is_new 1
                // shows only tv_limit_time_free, while is_vip 1 with the same values shows the new
                // tag.
                if (MemberManager.getInstance().isVip()) {
                    trialVisi = View.INVISIBLE;
                    vipVisi = View.INVISIBLE;
                    newsVisi = recommendListBean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE;
                } else {
                    trialVisi = recommendListBean.getIs_trial() == 1 ? View.VISIBLE : View.INVISIBLE;
                    if (trialVisi == View.INVISIBLE) {
                        vipVisi = recommendListBean.getIs_vip() == 0 ? View.VISIBLE : View.INVISIBLE;
                    }
                    if (trialVisi == View.INVISIBLE && vipVisi == View.INVISIBLE) {
                        newsVisi = recommendListBean.getIs_new() == 1 ? View.VISIBLE : View.INVISIBLE;
                    }
                }
                binding.tvTrial.setVisibility(trialVisi);
                binding.tvVip.setVisibility(vipVisi);
                binding.tvNew.setVisibility(newsVisi);
                // At most one tag can be visible, so this is true exactly when one tag shows.
                boolean hasTag = trialVisi == View.VISIBLE || vipVisi == View.VISIBLE || newsVisi == View.VISIBLE;
                String coner_mark = recommendListBean.getCorner_mark();
                // The mark is off unless the config rate is exactly 1 and the bean has a mark;
                // TextUtils.isEmpty also counts null as empty.
                boolean offCornerMark = CommonCacheManager.getInstance().getConfig().getSessionConerMarkRate() != 1 || TextUtils.isEmpty(coner_mark);
                // For example, with showCornerMark true and cornerMarkDisabled false, a non-member
                // bean with is_trial 1 has hasTag true, so the mark is GONE even when the config
                // allows it.
                boolean cornerVisible = showCornerMark && !cornerMarkDisabled && !hasTag && !offCornerMark;
                binding.tvCornerMark.setVisibility(cornerVisible ? View.VISIBLE : View.GONE);
                // The text is set whatever the visibility; a null mark leaves the view empty.
                binding.tvCornerMark.setText(coner_mark);
                // A new listener is made on every bind and captures this bean, so a recycled
                // holder reports the bean it currently shows; deleteListener is read at click
                // time, so it may be set after binding.
                binding.ivDelete.setOnClickListener(v -> {
                    if (null != deleteListener) {
                        deleteListener.onDeleteClick(recommendListBean);
                    }
                });
        }
    }

    /**
     * Receives the bean whose delete icon was tapped.
     */
    public interface OnDeleteClickListener{
        void onDeleteClick(RecommendListBean deleteBean);
    }

}
