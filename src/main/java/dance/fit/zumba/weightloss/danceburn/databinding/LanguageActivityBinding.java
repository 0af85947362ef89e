/*
 * Collects the views of the language_activity layout: eight ConstraintLayout rows, nine ImageViews
 * and one FontRTextView, plus the root. Callers get an instance either from inflate, which builds
 * the tree and calls bind, or from bind on a root they already have. bind looks the views up one
 * by one in a fixed order. It either returns a fully filled holder or throws for the first id it
 * cannot find, so no partly built instance is handed out.
 */
package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class LanguageActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDe;

  @NonNull
  public final ConstraintLayout clEn;

  @NonNull
  public final ConstraintLayout clEs;

  @NonNull
  public final ConstraintLayout clFr;

  @NonNull
  public final ConstraintLayout clIt;

  @NonNull
  public final ConstraintLayout clJa;

  @NonNull
  public final ConstraintLayout clPt;

  @NonNull
  public final ConstraintLayout clZh;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDe;

  @NonNull
  public final ImageView ivEn;

  @NonNull
  public final ImageView ivEs;

  @NonNull
  public final ImageView ivFr;

  @NonNull
  public final ImageView ivIt;

  @NonNull
  public final ImageView ivJa;

  @NonNull
  public final ImageView ivPt;

  @NonNull
  public final ImageView ivZh;

  @NonNull
  public final FontRTextView tvConfirm;

  /**
   * Arguments are stored as given with no checks. Their order must match the call in bind, since
   * many parameters share a type and a swapped pair would still compile.
   */
  public LanguageActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clDe,
      @NonNull ConstraintLayout clEn, @NonNull ConstraintLayout clEs,
      @NonNull ConstraintLayout clFr, @NonNull ConstraintLayout clIt,
      @NonNull ConstraintLayout clJa, @NonNull ConstraintLayout clPt,
      @NonNull ConstraintLayout clZh, @NonNull ImageView ivBack, @NonNull ImageView ivDe,
      @NonNull ImageView ivEn, @NonNull ImageView ivEs, @NonNull ImageView ivFr,
      @NonNull ImageView ivIt, @NonNull ImageView ivJa, @NonNull ImageView ivPt,
      @NonNull ImageView ivZh, @NonNull FontRTextView tvConfirm) {
    this.rootView = rootView;
    this.clDe = clDe;
    this.clEn = clEn;
    this.clEs = clEs;
    this.clFr = clFr;
    this.clIt = clIt;
    this.clJa = clJa;
    this.clPt = clPt;
    this.clZh = clZh;
    this.ivBack = ivBack;
    this.ivDe = ivDe;
    this.ivEn = ivEn;
    this.ivEs = ivEs;
    this.ivFr = ivFr;
    this.ivIt = ivIt;
    this.ivJa = ivJa;
    this.ivPt = ivPt;
    this.ivZh = ivZh;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than the
    // parent. attachToParent then decides whether the root is added, and a true value requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageActivityBinding bind(@NonNull View rootView) {
    // Holds the id being searched. Each step overwrites it before its lookup, so when a break
    // leaves the block it names exactly the view that was missing.
    int id;
    // Each break jumps past the return to the throw, and later lookups are skipped. If cl_de is
    // found but cl_en is not, id is still R.id.cl_en and the message ends with a name of the form
    // package:id/cl_en.
    missingId: {
      id = R.id.cl_de;
      // The lookup searches among rootView's descendants. The result is assigned to a typed local,
      // so a view of another class under this id throws ClassCastException rather than counting as
      // missing.
      ConstraintLayout clDe = ViewBindings.findChildViewById(rootView, id);
      if (clDe == null) {
        break missingId;
      }

      id = R.id.cl_en;
      ConstraintLayout clEn = ViewBindings.findChildViewById(rootView, id);
      if (clEn == null) {
        break missingId;
      }

      id = R.id.cl_es;
      ConstraintLayout clEs = ViewBindings.findChildViewById(rootView, id);
      if (clEs == null) {
        break missingId;
      }

      id = R.id.cl_fr;
      ConstraintLayout clFr = ViewBindings.findChildViewById(rootView, id);
      if (clFr == null) {
        break missingId;
      }

      id = R.id.cl_it;
      ConstraintLayout clIt = ViewBindings.findChildViewById(rootView, id);
      if (clIt == null) {
        break missingId;
      }

      id = R.id.cl_ja;
      ConstraintLayout clJa = ViewBindings.findChildViewById(rootView, id);
      if (clJa == null) {
        break missingId;
      }

      id = R.id.cl_pt;
      ConstraintLayout clPt = ViewBindings.findChildViewById(rootView, id);
      if (clPt == null) {
        break missingId;
      }

      id = R.id.cl_zh;
      ConstraintLayout clZh = ViewBindings.findChildViewById(rootView, id);
      if (clZh == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_de;
      ImageView ivDe = ViewBindings.findChildViewById(rootView, id);
      if (ivDe == null) {
        break missingId;
      }

      id = R.id.iv_en;
      ImageView ivEn = ViewBindings.findChildViewById(rootView, id);
      if (ivEn == null) {
        break missingId;
      }

      id = R.id.iv_es;
      ImageView ivEs = ViewBindings.findChildViewById(rootView, id);
      if (ivEs == null) {
        break missingId;
      }

      id = R.id.iv_fr;
      ImageView ivFr = ViewBindings.findChildViewById(rootView, id);
      if (ivFr == null) {
        break missingId;
      }

      id = R.id.iv_it;
      ImageView ivIt = ViewBindings.findChildViewById(rootView, id);
      if (ivIt == null) {
        break missingId;
      }

      id = R.id.iv_ja;
      ImageView ivJa = ViewBindings.findChildViewById(rootView, id);
      if (ivJa == null) {
        break missingId;
      }

      id = R.id.iv_pt;
      ImageView ivPt = ViewBindings.findChildViewById(rootView, id);
      if (ivPt == null) {
        break missingId;
      }

      id = R.id.iv_zh;
      ImageView ivZh = ViewBindings.findChildViewById(rootView, id);
      if (ivZh == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontRTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast requires the root to be a
      // ConstraintLayout.
      return new LanguageActivityBinding((ConstraintLayout) rootView, clDe, clEn, clEs, clFr, clIt,
          clJa, clPt, clZh, ivBack, ivDe, ivEn, ivEs, ivFr, ivIt, ivJa, ivPt, ivZh, tvConfirm);
    }
    // getResourceName turns the numeric id into its resource name, and the NullPointerException
    // carries that name so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
