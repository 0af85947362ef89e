/*
 * Adds at most one row (view type 41) to a vlayout list: a titled block with a vertical list of
 * session music run by childAdapter, and a more control. items is the subset being shown and
 * sessionMusic the full list; the more control is hidden when the two have the same size, and its
 * click listener gets this adapter and the holder. items, sessionMusic and childAdapter are used
 * without null checks, so callers must set them before the list asks for counts or views.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSessionDetailsMusicBinding;
import dance.fit.zumba.weightloss.danceburn.session.bean.SessionDetailBean;
import dance.fit.zumba.weightloss.danceburn.view.CustomGothamMediumTextView;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import layouthelper.DelegateLayoutHelper;

public class SessionDetailsMusicAdapter extends DelegateAdapter.Adapter {

  public Context context;
  public boolean hasMore = false;
  public List<SessionDetailBean.SessionMusic> sessionMusic;
  public List<SessionDetailBean.SessionMusic> items;
  public MusicItemChildAdapter childAdapter;

  @Override
  public final LayoutHelper onCreateLayoutHelper() {
    return new DelegateLayoutHelper();
  }

  @Override public final int getItemViewType(int position) {
    return 41;
  }

  @Override
  public final int getItemCount() {
    // An empty items list gives 0 rows, so the whole block disappears, and any positive size gives
    // exactly 1 row.
    return items.size() > 0 ? 1 : 0;
  }

  @Override
  public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
    MusicViewHolder musicViewHolder = (MusicViewHolder) holder;
    // The show event is reported on every bind, so binding the row again reports it again.
    EventTracker.trackShow(10146, "");
    // Only the sizes are compared. 3 shown of 8 makes the more control visible, and 8 of 8 hides
    // it.
    if (sessionMusic.size() == items.size()) {
      musicViewHolder.binding.moreLayout.setVisibility(View.GONE);
    } else {
      musicViewHolder.binding.moreLayout.setVisibility(View.VISIBLE);
    }
    // The listener is replaced on each bind and gets the holder so it can reach the row's binding.
    musicViewHolder.binding.moreLayout.setOnClickListener(
        new SessionDetailsExpandClickListener(this, musicViewHolder));
  }

  @NonNull @NotNull
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
      int viewType) {
    // The stored context is used below for inflation and for the layout manager.
    context = parent.getContext();
    // Inflating with the parent but attachToRoot false gives the root layout params from the
    // parent, and leaves attaching the view to the RecyclerView.
    View view = LayoutInflater.from(context).inflate(R.layout.item_session_details_music,
        parent, false);
    int missingId = R.id.current_more;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.current_more);
    if (imageView != null) {
      missingId = R.id.more_layout;
      LinearLayout moreLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.more_layout);
      if (moreLayout != null) {
        missingId = R.id.rv_messages;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_messages);
        if (recyclerView != null) {
          missingId = R.id.category_text;
          // category_text must exist for the binding to be built, but it is not kept in the
          // binding.
          if ((FontRTextView) ViewBindings.findChildViewById(view, R.id.category_text) != null) {
            missingId = R.id.contact_us_text;
            CustomGothamMediumTextView titleView =
                (CustomGothamMediumTextView) ViewBindings.findChildViewById(view, R.id.contact_us_text);
            if (titleView != null) {
              LinearLayout rootView = (LinearLayout) view;
              ItemSessionDetailsMusicBinding binding = new ItemSessionDetailsMusicBinding(rootView,
                  imageView, moreLayout, recyclerView, titleView);
              MusicViewHolder holder = new MusicViewHolder(rootView);
              // holder.binding is null until this assignment, and onBindViewHolder reads it
              // without a check.
              holder.binding = binding;
              LinearLayoutManager manager = new LinearLayoutManager(context);
              manager.setOrientation(RecyclerView.VERTICAL);

              recyclerView.setLayoutManager(manager);
              // childAdapter is read only when the holder is created, so assigning a new one later
              // does not change an existing row's list.
              recyclerView.setAdapter(childAdapter);

              return holder;
            }
          }
        }
      }
    }
    String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
    throw new NullPointerException(message);
  }

  public final class MusicViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by onCreateViewHolder right after the holder is built, not by this constructor.
     */
    public ItemSessionDetailsMusicBinding binding;

    public MusicViewHolder(View itemView) {
      super(itemView);
    }
  }
}
