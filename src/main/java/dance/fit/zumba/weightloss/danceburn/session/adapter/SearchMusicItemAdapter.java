/*
 * A vlayout delegate adapter that adds one row (item count 1, view type 22) holding a title and a
 * horizontally scrolling list run by childAdapter. The holder's constructor reads context,
 * childAdapter and title from the outer adapter, so childAdapter and title must be assigned before
 * the row's view is created. onBindViewHolder does nothing, so later changes to either field do
 * not reach a row that already exists.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.databinding.CourseMusicItemBinding;

import layouthelper.DelegateLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class SearchMusicItemAdapter extends DelegateAdapter.Adapter {
  public Context context;
  public SearchMusicItemChildAdapter childAdapter;
  public String title;
  public boolean enabled = false;

  /**
   * The int argument is ignored, and childAdapter is left null until a caller assigns it.
   */
  public SearchMusicItemAdapter(int i) {}

  @Override public final LayoutHelper onCreateLayoutHelper() {
    return new DelegateLayoutHelper();
  }

  @Override public final int getItemViewType(int position) {
    return 22;
  }

  @NonNull @NotNull @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
      int viewType) {
    // The context must be stored before ChildListViewHolder is built, because its constructor
    // passes this field to the LinearLayoutManager.
    context = parent.getContext();
    return new ChildListViewHolder(
        CourseMusicItemBinding.inflate(LayoutInflater.from(context),
            parent));
  }

  @Override
  public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
    ChildListViewHolder childHolder = (ChildListViewHolder) holder;
  }

  @Override public final int getItemCount() {
    return 1;
  }

  public final class ChildListViewHolder extends RecyclerView.ViewHolder {
    public final SearchMusicItemAdapter adapter = SearchMusicItemAdapter.this;
    public ChildListViewHolder(@NonNull CourseMusicItemBinding binding) {
      super(binding.rootView);
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
      binding.recyclerView.setLayoutManager(layoutManager);//横向滚动
      // The child adapter is used with no null check, and notifyDataSetChanged is called on it
      // directly, so childAdapter must be set before this runs.
      SearchMusicItemChildAdapter music33ItemAdapter = childAdapter;
      binding.recyclerView.setAdapter(music33ItemAdapter);
      binding.titleText.setText(title);
      music33ItemAdapter.notifyDataSetChanged();

      // Every holder built assigns a fresh listener to the shared child adapter, replacing
      // whatever listener it held before.
      music33ItemAdapter.itemClickListener = new SearchMusicItemClickListener(this);
    }
  }
}
