/*
 * Deprecated vlayout delegate adapter that shows one e-book promotion card. onCreateViewHolder
 * inflates the card, checks each required child view in turn and stores a binding on the view
 * holder. onBindViewHolder reads the member plan type and the stored e-book exchange count from
 * MemberManager and picks the button label from them. It then fills in the fixed images and texts
 * and passes both values to the banner's click listener.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RImageView;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.HomeEbookItemBinding;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class HomeEBookAdapter extends DelegateAdapter.Adapter {
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 26.
        return 26;
    }

    @Override
    public int getItemCount() {
        // The card always occupies exactly one row.
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.home_ebook_item, parent, false);

        // id always holds the resource ID about to be checked, so when any lookup fails the
        // exception at the end names exactly the missing view.
        int id = R.id.banner_image;
        RImageView bannerImage = (RImageView) ViewBindings.findChildViewById(itemView, R.id.banner_image);
        if (bannerImage != null) {
            id = R.id.title_image;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(itemView, R.id.title_image);
            if (titleImage != null) {
                id = R.id.action_button;
                FontRTextView actionButton = (FontRTextView) ViewBindings.findChildViewById(itemView, R.id.action_button);
                if (actionButton != null) {
                    // these views are required by the layout but not kept in the binding
                    id = R.id.category_text;
                    if ((FontRTextView) ViewBindings.findChildViewById(itemView, R.id.category_text) != null) {
                        id = R.id.line_view;
                        if ((FontRTextView) ViewBindings.findChildViewById(itemView, R.id.line_view) != null) {
                            id = R.id.desc_text;
                            FontRTextView descText = (FontRTextView) ViewBindings.findChildViewById(itemView, R.id.desc_text);
                            if (descText != null) {
                                id = R.id.tv_title;
                                CustomGothamBoldTextView titleText = (CustomGothamBoldTextView) ViewBindings.findChildViewById(itemView,
                                        R.id.tv_title);
                                if (titleText != null) {
                                    // The root is cast directly, so the layout's root element must
                                    // be an RConstraintLayout or the cast throws.
                                    RConstraintLayout rootView = (RConstraintLayout) itemView;
                                    HomeEbookItemBinding homeEbookItemBinding = new HomeEbookItemBinding(rootView, bannerImage,
                                            titleImage, actionButton, descText, titleText);
                                    HomeEBookViewHolder viewHolder = new HomeEBookViewHolder(rootView);
                                    // binding is assigned after construction; onBindViewHolder
                                    // dereferences it, so each holder must go through this path.
                                    viewHolder.binding = homeEbookItemBinding;
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders created by this adapter's onCreateViewHolder.
        HomeEBookViewHolder viewHolder = (HomeEBookViewHolder) holder;

        // Plan type 1 is the only value treated as the month plan; every other value counts as
        // not.
        boolean isMonthPlanUser = MemberManager.getInstance().getPlanType() == 1;
        // A missing preference reads as 0, which means no exchanges are available.
        int EBOOK_EXCHANGE_COUNT = MemberManager.getInstance().preferences.getInt("ebook_exchange_count", 0);

        // The buy label appears only when the plan type is not 1 and the count is 0 or below. For
        // example, plan 2 with count 0 shows buy, while plan 2 with count 1 or plan 1 with count 0
        // shows read.
        if (!isMonthPlanUser && EBOOK_EXCHANGE_COUNT <= 0) {
            viewHolder.binding.actionButton.setText(R.string.home_ebook_button_buy);
        } else {
            viewHolder.binding.actionButton.setText(R.string.home_ebook_button_read);
        }

        viewHolder.binding.bannerImage.setImageResource(R.drawable.bg_home_ebook_banner);
        viewHolder.binding.titleImage.setImageResource(R.drawable.ic_home_ebook_title);
        viewHolder.binding.titleText.setText(R.string.home_ebook_title);
        viewHolder.binding.descText.setText(R.string.home_ebook_description);
        // The button background is set again on every bind, so a recycled holder always gets this
        // color.
        viewHolder.binding.actionButton.getHelper().setBackgroundColorNormal(Color.parseColor("#0599A1"));
        // A new listener is built on every bind, so it captures the plan and count read during
        // this bind rather than older values.
        viewHolder.binding.bannerImage.setOnClickListener(new HomeEBookClickListener(this , isMonthPlanUser, EBOOK_EXCHANGE_COUNT));
    }

    public final class HomeEBookViewHolder extends RecyclerView.ViewHolder {
        public HomeEbookItemBinding binding;

        public HomeEBookViewHolder(View itemView) {
            super(itemView);
        }
    }
}
