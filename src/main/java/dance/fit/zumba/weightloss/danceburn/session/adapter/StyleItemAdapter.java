/*
 * Adds one fixed row to a vlayout DelegateAdapter: a titled horizontal list of dance-style labels
 * with a view-all button. The constructor builds two lists from the given labels. The first,
 * items, is the full set with default entries inserted after the first six labels, and it is sent
 * as JSON to StyleActivity when view-all is tapped. The second holds only the labels whose is_show
 * is 1, and StyleItemChildAdapter displays it. addDefaultLabels chooses from list parity,
 * master-list availability and the cached no-warm-up flag whether to append an All entry (label id
 * -1), a More entry (-2) or both, sometimes dropping the last label.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.zhouyou.http.utils.GsonUtil;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.databinding.SessionItemBinding;
import dance.fit.zumba.weightloss.danceburn.session.activity.StyleActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean;
import dance.fit.zumba.weightloss.danceburn.tools.CommonCacheManager;
import dance.fit.zumba.weightloss.danceburn.tools.CommonToolsUtils;
import dance.fit.zumba.weightloss.danceburn.view.FirstItemSpaceDecoration;
import dance.fit.zumba.weightloss.danceburn.view.LastItemSpaceDecoration;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StyleItemAdapter extends DelegateAdapter.Adapter {
    /**
     * Used for string lookups, inflation and launching StyleActivity.
     */
    public final FragmentActivity activity;
    /**
     * Read only in the view holder constructor, so later changes do not reach an already built
     * row.
     */
    public String title = "";
    /**
     * Full label list for StyleActivity, filled once in the constructor; it is separate from the
     * list the child adapter shows.
     */
    public final ArrayList items;
    public StyleItemChildAdapter childAdapter;
    public final FirstItemSpaceDecoration firstItemDecoration = new FirstItemSpaceDecoration(utils.DensityUtils.dpToPx(16.0f));
    public final LastItemSpaceDecoration lastItemDecoration = new LastItemSpaceDecoration(utils.DensityUtils.dpToPx(4.0f));

    public StyleItemAdapter(FragmentActivity activity, List dataList) {
        items = new ArrayList();
        this.activity = activity;
        if (childAdapter == null) {
            ArrayList<CourseIndexBean.FilterListBean.LabelListBean> dataList2 = new ArrayList<>();
            // With null or empty input, both lists stay empty and the child adapter starts with no
            // labels.
            if (dataList != null && dataList.size() > 0) {
                items.clear();
                // A copy, so default entries added here never change the caller's list.
                ArrayList arrayList = new ArrayList(dataList);
                // Example: 8 labels give the first six, then the defaults, then labels 7 and 8;
                // with 6 or fewer labels the defaults go at the end.
                if (arrayList.size() > 6) {

                    ArrayList arrayList2 = new ArrayList(arrayList.subList(0, 6));   // subList(fromIndex,toIndex);它的区间是[fromIndex,toIndex),是一个左闭右开的空间
                    List arrayList3 = new ArrayList(arrayList.subList(6, arrayList.size()));
                    // isAll is false, so addDefaultLabels only appends here and never removes a
                    // label.
                    addDefaultLabels(arrayList2, false);
                    items.addAll(arrayList2);
                    items.addAll(arrayList3);
                } else {
                    addDefaultLabels(arrayList, false);
                    items.addAll(arrayList);
                }
                // Filters the original input, in order, keeping labels whose is_show is 1; every
                // element must be a LabelListBean or the cast throws.
                for (int i = 0; i < dataList.size(); i++) {
                    if (((CourseIndexBean.FilterListBean.LabelListBean) dataList.get(i)).getIs_show() == 1) {
                        dataList2.add((CourseIndexBean.FilterListBean.LabelListBean) dataList.get(i));
                    }
                }
                // isAll true lets addDefaultLabels drop the last shown label before appending its
                // entries.
                addDefaultLabels(dataList2, true);
            }

            childAdapter = new StyleItemChildAdapter(activity, dataList2);
        }
    }

    /**
     * Appends All (id -1) and/or More (id -2) entries titled from string resources, editing the
     * given list in place.
     */
    public void addDefaultLabels(ArrayList list, boolean isAll) {
        // Read once per call; together with isMasterListAvailable it picks which entries are
        // added.
        boolean noWarmUp = CommonCacheManager.getInstance().isNoWarmUp();
        if (list.size() % 2 == 0) { //偶数
            // With the master list available, noWarmUp plus isAll swaps the last label for All, so
            // the size is unchanged; every other case appends both All and More, e.g. 4 labels
            // become 6.
            if (CommonToolsUtils.isMasterListAvailable()) {
                if (noWarmUp && isAll) {//加一个标签
                    // Guards the removal, so an empty list simply gains All.
                    if (list.size() > 0) {
                        list.remove(list.size() - 1); //删除最后一个
                    }
                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanX.setLabel_id(-1);
                    labelListBeanX.setTitle(activity.getString(R.string.category_all));
                    list.add(labelListBeanX);
                } else {
                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanX.setLabel_id(-1);
                    labelListBeanX.setTitle(activity.getString(R.string.category_all));
                    list.add(labelListBeanX);

                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanY = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanY.setLabel_id(-2);
                    labelListBeanY.setTitle(activity.getString(R.string.category_more));
                    list.add(labelListBeanY);
                }
            } else {
                // Without the master list only All is added, replacing the last label when isAll;
                // e.g. 4 shown labels stay at 4, while the 6-label copy used for items grows to 7.
                if (list.size() > 0 && isAll) {
                    list.remove(list.size() - 1);
                }
                dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                labelListBeanX.setLabel_id(-1);
                labelListBeanX.setTitle(activity.getString(R.string.category_all));
                list.add(labelListBeanX);
            }
        } else { //奇数
            // With the master list, noWarmUp just appends All; otherwise the last label is dropped
            // when isAll and both entries are appended, e.g. 5 shown labels become 4 plus All and
            // More.
            if (CommonToolsUtils.isMasterListAvailable()) {
                if (noWarmUp) {//加一个标签
                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanX.setLabel_id(-1);
                    labelListBeanX.setTitle(activity.getString(R.string.category_all));
                    list.add(labelListBeanX);
                } else {
                    if (list.size() > 0 && isAll) {
                        list.remove(list.size() - 1);
                    }
                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanX.setLabel_id(-1);
                    labelListBeanX.setTitle(activity.getString(R.string.category_all));
                    list.add(labelListBeanX);

                    dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanY = new CourseIndexBean.FilterListBean.LabelListBean();
                    labelListBeanY.setLabel_id(-2);
                    labelListBeanY.setTitle(activity.getString(R.string.category_more));
                    list.add(labelListBeanY);
                }

            } else {
                // Odd-sized list without the master list: All is appended and nothing is removed.
                dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean labelListBeanX = new CourseIndexBean.FilterListBean.LabelListBean();
                labelListBeanX.setLabel_id(-1);
                labelListBeanX.setTitle(activity.getString(R.string.category_all));
                list.add(labelListBeanX);
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new layouthelper.DelegateLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always one row, even with no labels, so the title and view-all button show in any case.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 143;
    }

    @NonNull
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Reuses the session row layout, inflated through the activity's inflater.
        return new StyleItemViewHolder(SessionItemBinding.inflate(LayoutInflater.from(activity), parent));
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow((StyleItemViewHolder) holder);
        // Runs on every attach, so scrolling the row back into view logs another exposure.
        tracking.EventTracker.trackExposure(10256, "\u821e\u79cd");
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        StyleItemViewHolder viewHolder = (StyleItemViewHolder) holder;

    }

    /**
     * All setup happens once, here; onBindViewHolder does nothing, so later changes to title or
     * childAdapter appear only in a newly created holder.
     */
    public final class StyleItemViewHolder extends RecyclerView.ViewHolder {
        public StyleItemViewHolder(@NonNull SessionItemBinding viewHolder) {
            super(viewHolder.getRoot());
            LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
            viewHolder.recyclerView.setLayoutManager(manager);
            viewHolder.recyclerView.setAdapter(childAdapter);
            viewHolder.recyclerView.addItemDecoration(firstItemDecoration);
            viewHolder.recyclerView.addItemDecoration(lastItemDecoration);
            viewHolder.titleText.setText(title);
            // This row always shows the view-all button.
            viewHolder.viewAll.setVisibility(View.VISIBLE);
            // The cast requires the inner list's parent to be a ConstraintLayout; its top margin
            // is then set to 4 dp.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) viewHolder.recyclerView.getLayoutParams();
            layoutParams.topMargin = utils.DensityUtils.dpToPx(4.0f);
            viewHolder.recyclerView.setLayoutParams(layoutParams);
            childAdapter.notifyDataSetChanged();

            viewHolder.viewAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tracking.EventTracker.trackClick(10002, 100004, "styles_all", "\u821e\u79cd");
                    // Writes a shared static field just before launching the screen.
                    config.ApiConfig.sourceType = 18;
                    Intent intent = new Intent(activity, StyleActivity.class);
                    // Sends the full items list, default entries included, not just the shown
                    // labels, as JSON under session_data, together with the row title.
                    intent.putExtra("session_data", GsonUtil.toJson(items));
                    intent.putExtra("title", title);
                    activity.startActivity(intent);
                }
            });
        }
    }
}
