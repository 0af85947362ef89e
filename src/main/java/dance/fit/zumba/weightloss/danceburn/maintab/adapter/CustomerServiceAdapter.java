/*
 * Shows a single customer-service row in a vlayout DelegateAdapter, with a tappable, colored
 * contact phrase inside its text. onCreateViewHolder stores the parent's Context in the context
 * field, inflates the item and builds the binding. The view holder constructor then does all the
 * text setup once, so onBindViewHolder has nothing to do. Tapping the phrase logs an event and
 * starts FeedbackActivity from the fragment held by fragmentHolder. While fragmentHolder is null,
 * the tap does nothing.
 */
package dance.fit.zumba.weightloss.danceburn.maintab.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.ruffian.library.widget.RLinearLayout;

import action.AbstractAction;
import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.CustomerServiceItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.FeedbackActivity;
import dance.fit.zumba.weightloss.danceburn.maintab.CustomerServiceClickListener;
import dance.fit.zumba.weightloss.danceburn.session.bean.PlayMessage;
import dance.fit.zumba.weightloss.danceburn.tools.ClickableColorSpan;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;
import layouthelper.DelegateLayoutHelper;
import tracking.EventTracker;

import java.util.ArrayList;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public class CustomerServiceAdapter extends DelegateAdapter.Adapter {

    /**
     * Written in onCreateViewHolder before the view holder is built, because the holder
     * constructor reads it to load strings.
     */
    public Context context;
    /**
     * Set from outside and read only when the link is tapped, so it may be assigned after the row
     * exists; while null, the link stays inert.
     */
    public CustomerServiceClickListener fragmentHolder;

    @Override
    public final LayoutHelper onCreateLayoutHelper() {
        return new DelegateLayoutHelper();
    }

    public final class CustomerServiceViewHolder extends RecyclerView.ViewHolder {
        public CustomerServiceViewHolder(@NonNull CustomerServiceItemBinding binding) {
            super(binding.rootLayout);
            // The shown text is the body string, a space, then the contact string, so the contact
            // phrase is always present somewhere in it.
            final String textvalue = context.getString(R.string.customer_service_text) + " " + context.getString(R.string.customer_service_contact);
            final String clickStr = context.getString(R.string.customer_service_contact);
            final int clickColor = Color.parseColor("#396EBC");
            final AbstractAction action = new AbstractAction() {
                @Override
                public void onClick() {
                    if (fragmentHolder != null) {
                        // musicFragment is used without a null check, so it must be set whenever
                        // fragmentHolder is non-null.
                        Fragment fragment = fragmentHolder.musicFragment;
                        EventTracker.track(0, 100228, "", "tell us");
                        fragment.startActivity(new Intent(fragment.getActivity(), FeedbackActivity.class));
                    }
                }
            };
            // reading the field makes sure CommonToolsUtils is initialized
            ArrayList<PlayMessage> playMessages = CommonToolsUtils.playMessages;
            SpannableStringBuilder builder = new SpannableStringBuilder(textvalue);
            Locale locale = Locale.ENGLISH;
            // only the clickStr part of the text becomes a colored link
            int start = textvalue.toLowerCase(locale).indexOf(clickStr.toLowerCase(locale));
            TextView textView = binding.contentText;
            // When the phrase is not found, the plain text is shown with no link and no movement
            // method.
            if (start == -1) {
                textView.setText(textvalue);
            } else {
                int end = clickStr.length() + start;
                // The span covers start up to start plus the phrase length, e.g. start 11 with a
                // 10-character phrase covers 11 to 21; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not linked.
                builder.setSpan(new ClickableColorSpan(action, clickColor), start, end, 33);
                // A transparent highlight color hides the tint that TextView otherwise draws over
                // a link while it is pressed.
                textView.setHighlightColor(0);
                textView.setText(builder);
                // LinkMovementMethod is what routes touches to the clickable span; without it the
                // phrase would be colored but would not respond.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    @Override
    public int getItemViewType(int i) {
        // Every position reports view type 200.
        return 200;
    }
    @Override
    public int getItemCount() {
        // The adapter always contributes exactly one row.
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.customer_service_item, parent, false);
        FontRTextView contentText = (FontRTextView) ViewBindings.findChildViewById(view, R.id.content_text);
        if (contentText == null) {
            // The content text view is required, so the exception names its resource ID when the
            // layout lacks it.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.content_text)));
        }
        RLinearLayout rootView = (RLinearLayout) view;
        return new CustomerServiceViewHolder(new CustomerServiceItemBinding(rootView, contentText));
    }


    /**
     * Left empty because the view holder constructor has already set the text and link.
     */
    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {

    }

    public interface OnCustomerServiceClickListener {
    }

}
