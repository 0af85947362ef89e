/*
 * Single-row delegate adapter showing the terms-of-use and privacy-policy links on the plus
 * purchase page. The holder is made by inflating the row and binding its two text views by hand,
 * failing with an exception if either is missing. Each bind attaches click listeners that receive
 * this adapter.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.PlusPurchaseTermsPrivacyItemBinding;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamBookTextView;
import layouthelper.DelegateLayoutHelper;

public class TermsPrivacyAdapter extends DelegateAdapter.Adapter {
    /**
     * Set from the parent view group in onCreateViewHolder, so it is null until the first row is
     * created.
     */
    public Context context;

    public final class TermsPrivacyViewHolder extends RecyclerView.ViewHolder {
        public PlusPurchaseTermsPrivacyItemBinding binding;

        public TermsPrivacyViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    @Override
    public final int getItemViewType(int position) {
        return 17;
    }

    @Override
    public final int getItemCount() {
        return 1;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TermsPrivacyViewHolder termsPrivacyViewHolder = (TermsPrivacyViewHolder) holder;
        // New listeners are attached on every bind, each replacing the previous one on the same
        // view.
        termsPrivacyViewHolder.binding.privacyText.setOnClickListener(new PrivacyPolicyClickListener(this));
        termsPrivacyViewHolder.binding.termsText.setOnClickListener(new TermsOfUseClickListener(this));
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        this.context = viewGroup.getContext();
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.plus_purchase_terms_privacy_item, viewGroup, false);
        // missingId follows the lookup in progress, so the error names the first view not found:
        // privacyPolicy first, then termsOfUse.
        int missingId = R.id.privacyPolicy;
        CustomGothamBookTextView customGothamBookTextView = (CustomGothamBookTextView) ViewBindings.findChildViewById(inflate, R.id.privacyPolicy);
        if (customGothamBookTextView != null) {
            missingId = R.id.termsOfUse;
            CustomGothamBookTextView customGothamBookTextView2 = (CustomGothamBookTextView) ViewBindings.findChildViewById(inflate, R.id.termsOfUse);
            if (customGothamBookTextView2 != null) {
                // The root is cast to LinearLayout, so the layout's root has to be one.
                LinearLayout linearLayout = (LinearLayout) inflate;
                // Constructor order is root, terms view, privacy view, the reverse of the lookup
                // order.
                PlusPurchaseTermsPrivacyItemBinding plusPurchaseTermsPrivacyItemBinding = new PlusPurchaseTermsPrivacyItemBinding(linearLayout, customGothamBookTextView2, customGothamBookTextView);
                TermsPrivacyViewHolder termsPrivacyViewHolder = new TermsPrivacyViewHolder(linearLayout);
                termsPrivacyViewHolder.binding = plusPurchaseTermsPrivacyItemBinding;
                return termsPrivacyViewHolder;
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
