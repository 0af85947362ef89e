/*
 * Adds one row (view type 143) to a vlayout list on the search screen. The row holds a title, a
 * hidden more view and a horizontal list of style labels run by SearchStyleItemChildAdapter. The
 * constructor builds the child adapter once, from the given labels plus extra entries with
 * negative ids that the child adapter routes to special screens. onCreateViewHolder wires the
 * nested list, its spacing decorations and the title. onBindViewHolder does nothing, so title must
 * be set before the row's view is created.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.maintab.activity.SearchActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import layouthelper.DelegateLayoutHelper;
import utils.DensityUtils;

public class SearchStyleItemAdapter extends DelegateAdapter.Adapter {
  public SearchStyleItemChildAdapter childAdapter;
  public String title = "";
  /**
   * The two decorations are built once per adapter and added to each nested RecyclerView that
   * onCreateViewHolder creates: 16dp before the first item and 4dp after the last.
   */
  public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(DensityUtils.dp2px(16.0F));
  public final LastItemSpaceDecoration lastItemDecoration = new LastItemSpaceDecoration(DensityUtils.dp2px(4.0F));
  public final SearchActivity activity;

  public SearchStyleItemAdapter(SearchActivity activity, List<LabelListBean> labelList) {
    this.activity = activity;
    // Inside the constructor childAdapter is still null, so this branch always runs.
    if (childAdapter==null) {
      ArrayList<LabelListBean> list = new ArrayList<>();
      // If labelList is null or empty, no extra entries are added and the child adapter gets an
      // empty list, so the row shows a title with no labels.
      if (labelList != null && labelList.size()>0) {
        list.addAll(labelList);

        // With labels [A, B] and the master list available and isMasterListHidden false, the list
        // becomes [A, B, yoga(-1), master(-2)]. If it is hidden, or the master list is not
        // available, the list becomes [A, B, yoga(-1)].
        boolean showYogaZone = CommonCacheManager.getInstance().isMasterListHidden();
        if (CommonToolsUtils.isMasterListAvailable()) {
          if (showYogaZone){
            LabelListBean bean = new LabelListBean();
            // The ids -1 and -2 are the values that SearchStyleItemChildAdapter.handleItemClick
            // checks to open the yoga zone or the master list instead of a category.
            bean.setLabel_id(-1);
            bean.setTitle(activity.getString(R.string.yoga_zone));
            list.add(bean);
          }else {
            LabelListBean bean = new LabelListBean();
            bean.setLabel_id(-1);
            bean.setTitle(activity.getString(R.string.yoga_zone));
            list.add(bean);

            LabelListBean bean1 = new LabelListBean();//名师课程
            bean1.setLabel_id(-2);
            bean1.setTitle(activity.getString(R.string.master_lessons));
            list.add(bean1);
          }
        }else {
          LabelListBean bean = new LabelListBean();
          bean.setLabel_id(-1);
          bean.setTitle(activity.getString(R.string.yoga_zone));
          list.add(bean);
        }
      }

      childAdapter = new SearchStyleItemChildAdapter(activity, list);
      // isSearch makes handleItemClick use the search-page tracking codes and extras instead of
      // the style-page ones.
      childAdapter.isSearch = true;
    }
  }

  @Override public final LayoutHelper onCreateLayoutHelper() {
    return new DelegateLayoutHelper();
  }

  @Override public final int getItemViewType(int position) {
    return 143;
  }

  @Override public final int getItemCount() {
    return 1;
  }

  @NonNull @NotNull @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent,
      int viewType) {
    SessionItemBinding binding = SessionItemBinding.inflate(LayoutInflater.from(activity),
        parent);
    StyleViewHolder holder = new StyleViewHolder(binding.getRoot());

    LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
    binding.recyclerView.setLayoutManager(layoutManager);//横向滚动
    binding.recyclerView.setAdapter(childAdapter);
    // These decoration instances are shared, so every RecyclerView created here gets the same
    // first and last spacing objects.
    binding.recyclerView.addItemDecoration(firstItemDecoration);
    binding.recyclerView.addItemDecoration(lastItemDecoration);

    binding.titleText.setText(title);
    binding.moreView.setVisibility(View.GONE);

    // The top margin is changed on the existing params and then applied again with
    // setLayoutParams, so the layout picks it up.
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
    params.topMargin = DensityUtils.dp2px(4.0F);
    binding.recyclerView.setLayoutParams(params);

    // The child adapter already holds its list from the constructor, and this refresh makes the
    // newly attached RecyclerView draw it.
    childAdapter.notifyDataSetChanged();
    return holder;
  }

  @Override
  public final void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
    StyleViewHolder styleHolder = (StyleViewHolder) holder;
  }

  public final class StyleViewHolder extends RecyclerView.ViewHolder {
    public StyleViewHolder(View itemView) {
      super(itemView);
    }
  }
}
