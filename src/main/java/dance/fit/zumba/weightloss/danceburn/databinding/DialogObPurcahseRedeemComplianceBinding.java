package dance.fit.zumba.weightloss.danceburn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dance.fit.zumba.weightloss.danceburn.R;
import dance.fit.zumba.weightloss.danceburn.view.FontRTextView;

public final class DialogObPurcahseRedeemComplianceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final View o;

  @NonNull
  public final View c;

  @NonNull
  public final FontRTextView g;

  @NonNull
  public final FontRTextView k;

  @NonNull
  public final FontRTextView j;

  @NonNull
  public final FontRTextView h;

  @NonNull
  public final FontRTextView f;

  @NonNull
  public final FontRTextView l;

  @NonNull
  public final FontRTextView i;

  @NonNull
  public final View m;

  @NonNull
  public final View d;

  @NonNull
  public final FontRTextView e;

  public DialogObPurcahseRedeemComplianceBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.b = rootView.findViewById(R.id.b);
    this.o = rootView.findViewById(R.id.o);
    this.c = rootView.findViewById(R.id.c);
    this.g = rootView.findViewById(R.id.g);
    this.k = rootView.findViewById(R.id.k);
    this.j = rootView.findViewById(R.id.j);
    this.h = rootView.findViewById(R.id.h);
    this.f = rootView.findViewById(R.id.f);
    this.l = rootView.findViewById(R.id.l);
    this.i = rootView.findViewById(R.id.i);
    this.m = rootView.findViewById(R.id.m);
    this.d = rootView.findViewById(R.id.d);
    this.e = rootView.findViewById(R.id.e);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObPurcahseRedeemComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObPurcahseRedeemComplianceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ob_purcahse_redeem_compliance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObPurcahseRedeemComplianceBinding bind(@NonNull View rootView) {
    return new DialogObPurcahseRedeemComplianceBinding((ConstraintLayout) rootView);
  }
}
