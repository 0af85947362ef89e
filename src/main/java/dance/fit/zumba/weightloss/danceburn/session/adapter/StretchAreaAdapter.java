/*
 * Supplies a one-item vlayout section that shows an auto-looping image banner. onCreateViewHolder
 * inflates the item, builds the binding by hand and stores the parent's context. onBindViewHolder
 * later needs that context for the device check and casts it to AppCompatActivity for the banner's
 * lifecycle observer. Each bind builds a fresh list of one or two drawables and a new
 * ClaseeBannerAdapter. The holder's flag keeps the lifecycle observer from being registered more
 * than once on reused holders.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.youth.banner.Banner;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemStretchAreaBinding;
import dance.fit.zumba.weightloss.danceburn.tools.DeviceUtils;
import dance.fit.zumba.weightloss.danceburn.tools.PreferenceHelper;

import java.util.ArrayList;

import layout.StretchLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class StretchAreaAdapter extends DelegateAdapter.Adapter {

    /**
     * Set in onCreateViewHolder and null before then, so binding relies on a holder having been
     * created first.
     */
    public Context context;

    @Override
    public final com.alibaba.android.vlayout.LayoutHelper onCreateLayoutHelper() {
        return new StretchLayoutHelper();
    }

    @Override
    public final int getItemCount() {
        // The whole banner is a single row in this section.
        return 1;
    }


    @Override
    public final int getItemViewType(int position) {
        return 14;
    }

    @Override
    public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        StretchAreaViewHolder stretchAreaViewHolder = (StretchAreaViewHolder) holder;
        ArrayList<Integer> list = new ArrayList<>();
        // picture7 is added only when the device check passes and the preference is not enabled;
        // otherwise the banner shows picture8 alone. For example, a supported device with the
        // preference off gives [picture7, picture8].
        if (DeviceUtils.isSupported(context)){
            if(!PreferenceHelper.getInstance().isEnabled()){
                list.add(R.drawable.picture7);
            }
        }
        list.add(R.drawable.picture8);
        ClaseeBannerAdapter claseeBannerAdapter = new ClaseeBannerAdapter(list);
        if (!stretchAreaViewHolder.lifecycleObserverAdded) {
            // The cast throws ClassCastException if the parent's context is not an
            // AppCompatActivity.
            stretchAreaViewHolder.binding.banner.addBannerLifecycleObserver((AppCompatActivity) context);
            stretchAreaViewHolder.lifecycleObserverAdded = true;
        }
        // The banner advances every 3000 ms, and its adapter is replaced on every bind, so the
        // pages reflect the checks made at bind time.
        stretchAreaViewHolder.binding.banner.setLoopTime(3000L).setAdapter(claseeBannerAdapter);
        stretchAreaViewHolder.binding.banner.setOnBannerListener(new StretchBannerListener(this));
    }

    @NonNull
    @NotNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_stretch_area, parent, false);
        Banner banner = (Banner) ViewBindings.findChildViewById(itemView, R.id.banner);
        // Fails fast with the resource name rather than building a binding whose banner is null.
        if (banner == null) {
            String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.banner));
            throw new NullPointerException(message);
        }
        ConstraintLayout layout = (ConstraintLayout) itemView;
        ItemStretchAreaBinding itemStretchAreaBinding = new ItemStretchAreaBinding(layout, banner);
        return new StretchAreaViewHolder(itemStretchAreaBinding);
    }

    public final class StretchAreaViewHolder extends RecyclerView.ViewHolder {
        public ItemStretchAreaBinding binding;
        /**
         * Stays false for a new holder until the first bind registers the observer.
         */
        private boolean lifecycleObserverAdded;

        public StretchAreaViewHolder(@NonNull ItemStretchAreaBinding itemView) {
            super(itemView.rootView);
            binding = itemView;
        }
    }
}
