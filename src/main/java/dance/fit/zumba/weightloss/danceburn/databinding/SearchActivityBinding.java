/*
 * Builds a binding for the search_activity layout that exposes eleven required child views checked
 * by bind and two more read directly inside the constructor. inflate creates the tree and calls
 * bind, which resolves the required views in order. On the first missing one, bind throws a
 * NullPointerException naming its id. The constructor assigns the passed views and then runs two
 * findViewById calls on the root, so those two fields depend only on the root's tree, whether the
 * binding came from bind or from a direct constructor call.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontEditText;
import dance.fit.zumba.weightloss.danceburn.view.HeightRecyclerView;
import dance.fit.zumba.weightloss.danceburn.view.LoadingStatusView;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelView;

  @NonNull
  public final FontEditText etSearch;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final LoadingStatusView loadingLayout;

  @NonNull
  public final RecyclerView rvCollect;

  /**
   * A HeightRecyclerView rather than a plain RecyclerView; the view with id rv_session must be of
   * this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final HeightRecyclerView rvSession;

  @NonNull
  public final RelativeLayout searchCancel;

  @NonNull
  public final RConstraintLayout searchView;

  @NonNull
  public final RecyclerView udvToolFilter;

  @NonNull
  public final NestedScrollView udvToolScroll;

  @NonNull
  public final SmartRefreshLayout verticalLayout;

  /**
   * Filled in the constructor from the root, not passed by bind, and never checked by bind.
   */
  @NonNull
  public final View searchResultView;

  @NonNull
  public final ImageView ivClear;

  /**
   * Receives the root and the eleven views bind found; the two remaining fields are computed here
   * from rootView.
   */
  public SearchActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancelView,
      @NonNull FontEditText etSearch, @NonNull ImageView ivClearText,
      @NonNull LoadingStatusView loadingLayout, @NonNull RecyclerView rvCollect,
      @NonNull HeightRecyclerView rvSession, @NonNull RelativeLayout searchCancel,
      @NonNull RConstraintLayout searchView, @NonNull RecyclerView udvToolFilter,
      @NonNull NestedScrollView udvToolScroll, @NonNull SmartRefreshLayout verticalLayout) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.etSearch = etSearch;
    this.ivClearText = ivClearText;
    this.loadingLayout = loadingLayout;
    this.rvCollect = rvCollect;
    this.rvSession = rvSession;
    this.searchCancel = searchCancel;
    this.searchView = searchView;
    this.udvToolFilter = udvToolFilter;
    this.udvToolScroll = udvToolScroll;
    this.verticalLayout = verticalLayout;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.searchResultView = rootView.findViewById(R.id.search_result_view);
    // View.findViewById also matches the root itself and searches all its descendants, unlike the
    // children-only search used in bind.
    this.ivClear = rootView.findViewById(R.id.iv_clear);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only; attaching is done by addView below, so
    // the inflated ConstraintLayout is what gets bound. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, when the block is left by break, id names the
    // child that was absent and no later child is searched.
    missingId: {
      id = R.id.cancel_view;
      ImageView cancelView = ViewBindings.findChildViewById(rootView, id);
      if (cancelView == null) {
        break missingId;
      }

      id = R.id.et_search;
      FontEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear_text;
      ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
      if (ivClearText == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingStatusView loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_collect;
      RecyclerView rvCollect = ViewBindings.findChildViewById(rootView, id);
      if (rvCollect == null) {
        break missingId;
      }

      id = R.id.rv_session;
      HeightRecyclerView rvSession = ViewBindings.findChildViewById(rootView, id);
      if (rvSession == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      RelativeLayout searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      id = R.id.search_view;
      RConstraintLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.udv_tool_filter;
      RecyclerView udvToolFilter = ViewBindings.findChildViewById(rootView, id);
      if (udvToolFilter == null) {
        break missingId;
      }

      id = R.id.udv_tool_scroll;
      NestedScrollView udvToolScroll = ViewBindings.findChildViewById(rootView, id);
      if (udvToolScroll == null) {
        break missingId;
      }

      id = R.id.vertical_layout;
      SmartRefreshLayout verticalLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SearchActivityBinding((ConstraintLayout) rootView, cancelView, etSearch,
          ivClearText, loadingLayout, rvCollect, rvSession, searchCancel, searchView, udvToolFilter,
          udvToolScroll, verticalLayout);
    }
    // For example, if udv_tool_scroll is missing, the ten earlier lookups succeed, vertical_layout
    // is never checked, and the message ends with :id/udv_tool_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
