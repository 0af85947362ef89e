/*
 * One-row vlayout section that shows the contact_us_item layout. View creation checks that the two
 * required child views exist before wrapping the root in a ContactUsItemBinding. Binding then
 * attaches a ContactUsFeedbackClickListener to that root. The parent's Context from the latest
 * view creation is kept in context.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RConstraintLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ContactUsItemBinding;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import layout.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class ContactUsAdapter extends DelegateAdapter.Adapter {

    /**
     * This is set from the parent in onCreateViewHolder and stays null until the first holder is
     * created.
     */
    public Context context;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
         return new DelegateLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context)
                .inflate(R.layout.contact_us_item, parent, false);
        // id follows the lookup in progress so the exception names the first missing view. For
        // example, if contact_us_text is found but tv_title is not, the message names tv_title.
        int id = R.id.contact_us_text;
        if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.contact_us_text) != null) {
            id = R.id.tv_title;
            if ((CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.tv_title) != null) {
                // The inflated root must be an RConstraintLayout, or this cast throws
                // ClassCastException.
                RConstraintLayout layout = (RConstraintLayout) view;
                ContactUsItemBinding binding = new ContactUsItemBinding(layout);
                ContactUsViewHolder viewHolder = new ContactUsViewHolder(layout);
                // binding is assigned after the holder is constructed, and onBindViewHolder
                // dereferences it.
                viewHolder.binding = binding;
                return viewHolder;
            }
        }
        // This line is reached only when one of the required child lookups returned null.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ContactUsViewHolder viewHolder = (ContactUsViewHolder)holder;
        // Each bind creates a new listener. The cast fails if a holder from another adapter
        // reaches this one.
        viewHolder.binding.rootView.setOnClickListener(new ContactUsFeedbackClickListener(this));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 24;
    }

    public final class ContactUsViewHolder extends RecyclerView.ViewHolder {
        public ContactUsItemBinding binding;

        public ContactUsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
