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

import dance.fit.zumba.weightloss.danceburn.databinding.HomeEbookItemBinding;
import dance.fit.zumba.weightloss.danceburn.tools.MemberManager;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBoldTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Deprecated single-row e-book promo; its text and images are set on every bind.
 */
@Deprecated
public class HomeEBookAdapter extends DelegateAdapter.Adapter {
    public Context context;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public int getItemViewType(int i) {
        return 26;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(2131493081, parent, false);

        // id tracks the lookup in progress, so the exception names the first missing view.
        int id = 2131296851;
        RImageView bannerImage = (RImageView) ViewBindings.findChildViewById(itemView, 2131296851);
        if (bannerImage != null) {
            id = 2131296852;
            ImageView titleImage = (ImageView) ViewBindings.findChildViewById(itemView, 2131296852);
            if (titleImage != null) {
                id = 2131297828;
                FontRTextView actionButton = (FontRTextView) ViewBindings.findChildViewById(itemView, 2131297828);
                if (actionButton != null) {
                    // these views are required by the layout but not kept in the binding
                    id = 2131297951;
                    if ((FontRTextView) ViewBindings.findChildViewById(itemView, 2131297951) != null) {
                        id = 2131297952;
                        if ((FontRTextView) ViewBindings.findChildViewById(itemView, 2131297952) != null) {
                            id = 2131298247;
                            FontRTextView descText = (FontRTextView) ViewBindings.findChildViewById(itemView, 2131298247);
                            if (descText != null) {
                                id = 2131298250;
                                CustomGothamBoldTextView titleText = (CustomGothamBoldTextView) ViewBindings.findChildViewById(itemView,
                                        2131298250);
                                if (titleText != null) {
                                    RConstraintLayout rootView = (RConstraintLayout) itemView;
                                    HomeEbookItemBinding homeEbookItemBinding = new HomeEbookItemBinding(rootView, bannerImage,
                                            titleImage, actionButton, descText, titleText);
                                    HomeEBookViewHolder viewHolder = new HomeEBookViewHolder(rootView);
                                    viewHolder.binding = homeEbookItemBinding;
                                    return viewHolder;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        HomeEBookViewHolder viewHolder = (HomeEBookViewHolder) holder;

        boolean isMonthPlanUser = MemberManager.getInstance().getPlanType() == 1;
        int EBOOK_EXCHANGE_COUNT = MemberManager.getInstance().preferences.getInt("ebook_exchange_count", 0);

        // The first label is shown only when the plan type is not 1 and the stored exchange count
        // is zero or below. Any other combination gets the second label.
        if (!isMonthPlanUser && EBOOK_EXCHANGE_COUNT <= 0) {
            viewHolder.binding.actionButton.setText(2131821004);
        } else {
            viewHolder.binding.actionButton.setText(2131821005);
        }

        viewHolder.binding.bannerImage.setImageResource(2131231301);
        viewHolder.binding.titleImage.setImageResource(2131231302);
        viewHolder.binding.titleText.setText(2131821007);
        viewHolder.binding.descText.setText(2131821006);
        viewHolder.binding.actionButton.getHelper().setBackgroundColorNormal(Color.parseColor("#0599A1"));
        // The listener captures the plan flag and the count as they were at bind time. Later
        // changes reach it only after the row is bound again.
        viewHolder.binding.bannerImage.setOnClickListener(new HomeEBookClickListener(this , isMonthPlanUser, EBOOK_EXCHANGE_COUNT));
    }

    public final class HomeEBookViewHolder extends RecyclerView.ViewHolder {
        public HomeEbookItemBinding binding;

        public HomeEBookViewHolder(View itemView) {
            super(itemView);
        }
    }
}
