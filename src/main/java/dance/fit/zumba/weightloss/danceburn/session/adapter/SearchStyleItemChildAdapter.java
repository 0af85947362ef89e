/*
 * Shows style labels in a horizontal list where each item holds a pair of labels in a left and a
 * right slot. Taps on a label route to the yoga zone, the master list or a category screen.
 * getItemCount halves the list size, rounding up, and bindData maps position p to labels 2p and
 * 2p+1, hiding the right slot when no label is left. handleItemClick picks the destination from
 * the label id, and isSearch chooses the tracking codes and extras that mark a tap from search
 * rather than from the style page.
 */
package dance.fit.zumba.weightloss.danceburn.session.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RLinearLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.core.adapter.BaseRecyclerViewAdapter;
import dance.fit.zumba.weightloss.danceburn.core.adapter.ViewBindingHolder;
import dance.fit.zumba.weightloss.danceburn.databinding.ItemSearchChild3Binding;
import dance.fit.zumba.weightloss.danceburn.maintab.StretchAreaActivity;
import dance.fit.zumba.weightloss.danceburn.pay.google.util.SourceReferUtils;
import dance.fit.zumba.weightloss.danceburn.session.activity.CategoryActivity;
import dance.fit.zumba.weightloss.danceburn.session.activity.MasterListActivity;
import dance.fit.zumba.weightloss.danceburn.session.bean.CourseIndexBean.FilterListBean.LabelListBean;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import analytics.EventTracker;
import source.ApiConfig;

public class SearchStyleItemChildAdapter extends BaseRecyclerViewAdapter<LabelListBean, ItemSearchChild3Binding> {
  public boolean isSearch;

  public SearchStyleItemChildAdapter(Context context, List list) {
    super(context, list);
  }

  // Each row shows two labels side by side
  @Override public final int getItemCount() {
    // 5 labels give 5/2 + 5%2 = 2 + 1 = 3 items, 4 labels give 2, and an empty list gives 0.
    return items.size()/2 + items.size()%2;
  }

  @Override
  public final void bindData(@NonNull ViewBindingHolder holder, LabelListBean bean, int position) {
    // The bean argument is not used here, and both labels are read from items by pair index. For
    // example, position 2 reads indices 4 and 5; in a list of 5 labels index 5 is out of range, so
    // bean2 is null.
    int firstP = position*2;

    LabelListBean bean1 = items.get(firstP);

    LabelListBean bean2 = firstP+1 < items.size() ? items.get(firstP+1) : null;

    // Both branches set visibility and the listener because holders are recycled and may still
    // carry the previous pair's right slot.
    if (bean2 != null) {
      ((ItemSearchChild3Binding) holder.binding).rightLayout.setVisibility(View.VISIBLE);
      ((ItemSearchChild3Binding) holder.binding).rightTitle.setText(bean2.getTitle());
      ((ItemSearchChild3Binding) holder.binding).rightLayout.setOnClickListener(new SearchStyleSecondLabelAction(this, bean2));
    } else {
      ((ItemSearchChild3Binding) holder.binding).rightLayout.setVisibility(View.INVISIBLE);
      ((ItemSearchChild3Binding) holder.binding).rightLayout.setOnClickListener(null);//假的隐藏按钮不能点击
    }
    ((ItemSearchChild3Binding) holder.binding).leftTitle.setText(bean1.getTitle());
    ((ItemSearchChild3Binding) holder.binding).leftLayout.setOnClickListener(new SearchStyleFirstLabelAction(this, bean1));
  }

  @Override
  public final ViewBinding createBinding(@NonNull @NotNull LayoutInflater inflater, @NonNull @NotNull ViewGroup parent) {
    View view = inflater.inflate(R.layout.item_search_child3, null, false);
    // missingId tracks the lookup in progress, so the exception names the first of the four
    // required views that was not found.
    int missingId = R.id.first_container;
    RConstraintLayout leftLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.first_container);
    if (leftLayout != null) {
      missingId = R.id.second_container;
      RConstraintLayout rightLayout = (RConstraintLayout) ViewBindings.findChildViewById(view, R.id.second_container);
      if (rightLayout != null) {
        missingId = R.id.tv_title;
        FontRTextView leftTitle = (FontRTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
        if (leftTitle != null) {
          missingId = R.id.second_text;
          FontRTextView rightTitle = (FontRTextView) ViewBindings.findChildViewById(view, R.id.second_text);
          if (rightTitle != null) {
            // The layout's root must be an RLinearLayout, or this cast throws ClassCastException.
            return new ItemSearchChild3Binding((RLinearLayout) view, leftLayout, rightLayout, leftTitle, rightTitle);
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  // -1 opens the yoga zone, -2 the master list, other ids a category page
  public static void handleItemClick(SearchStyleItemChildAdapter adapter, LabelListBean bean) {
    // In every branch the search case reports the click with codes 0 and 100213, and the
    // style-page case with 10002 and 100004. Category labels report their numeric id as text.
    int id = bean.getLabel_id();
    Context context = adapter.context;
    if (id==-1) {
      if (adapter.isSearch) {
        EventTracker.trackClick(0, 100213, "瑜伽专区", "舞种");
      }else {
        EventTracker.trackClick(10002, 100004, "yogazone", "舞种");
      }
      Intent intent = new Intent(context, StretchAreaActivity.class);
      context.startActivity(intent);
    } else if (id==-2){//名师课程
      if (adapter.isSearch) {
        EventTracker.trackClick(0, 100213, "名师精讲", "舞种");
      }else {
        EventTracker.trackClick(10002, 100004, "名师精讲", "舞种");
      }
      // The master list path records a source through SourceReferUtils in both modes before the
      // screen opens.
      SourceReferUtils.getInstance().setSource(10038, 0);
      Intent intent = new Intent(context, MasterListActivity.class);
      context.startActivity(intent);
    } else {
      if (adapter.isSearch) {
        // ApiConfig.sourceType is static shared state, so code that reads it after this point sees
        // 36 for search and 18 for the style page.
        ApiConfig.sourceType = 36;
        EventTracker.trackClick(0, 100213, id+"", "舞种");
      }else {
        ApiConfig.sourceType = 18;
        EventTracker.trackClick(10002, 100004, id+"", "舞种");
      }

      Intent intent = new Intent(context, CategoryActivity.class);
      intent.putExtra("label_id", id);
      intent.putExtra("title", bean.getTitle());
      intent.putExtra("is_show_filter", true);
      intent.putExtra("category_name", "舞种");
      // Exactly one of is_search or is_style_page is put, so CategoryActivity can tell where the
      // tap came from.
      if (adapter.isSearch) {
        intent.putExtra("is_search", true);
      } else {
        intent.putExtra("is_style_page", true);
      }
      context.startActivity(intent);
    }
  }

}
