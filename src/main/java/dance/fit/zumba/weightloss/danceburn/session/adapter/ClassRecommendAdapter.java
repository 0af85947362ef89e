/*
 * A vlayout delegate adapter, marked deprecated, that declares one row of view type 23, laid out
 * by DelegateLayoutHelper, with an empty bind step. Its view creation inflates
 * item_class_recommend, checks that the rv_messages list exists and sets that list to scroll
 * horizontally.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import org.jetbrains.annotations.NotNull;

@Deprecated
public class ClassRecommendAdapter extends DelegateAdapter.Adapter {

    /**
     * Assigned from the parent each time a view is created.
     */
    public Context context;

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_class_recommend, parent, false);
        LinearLayout root = (LinearLayout) itemView;
        RecyclerView rv = ViewBindings.findChildViewById(itemView, R.id.rv_messages);
        // Fails with the resource name of the absent list view.
        if (rv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(R.id.rv_messages)));
        }
        new ClassRecommendViewHolder(root);
        // A horizontal LinearLayoutManager lets the nested list scroll sideways.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        rv.addItemDecoration(null);
        rv.setAdapter(null);
        throw null;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        // No per-position data is bound.
        ClassRecommendViewHolder vh = (ClassRecommendViewHolder) holder;

    }

    @Override
    public int getItemViewType(int position) {
        return 23;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new layout.DelegateLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Reports one row whatever the data, unlike ChallengeItemAdapter, which returns 0 for an
        // empty list.
        return 1;
    }

    public class ClassRecommendViewHolder extends RecyclerView.ViewHolder {

        public ClassRecommendViewHolder(View itemView) {
            super(itemView);
        }

    }

}
