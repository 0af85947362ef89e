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

public final class DialogObPurcahseRedeem1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View b;

  @NonNull
  public final View p;

  @NonNull
  public final View c;

  @NonNull
  public final FontRTextView f;

  @NonNull
  public final FontRTextView k;

  @NonNull
  public final FontRTextView j;

  @NonNull
  public final FontRTextView g;

  @NonNull
  public final FontRTextView l;

  @NonNull
  public final FontRTextView e;

  @NonNull
  public final FontRTextView i;

  @NonNull
  public final View n;

  @NonNull
  public final FontRTextView m;

  @NonNull
  public final FontRTextView h;

  @NonNull
  public final View d;

  public DialogObPurcahseRedeem1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    // Views that the code reads under these names but that the inflating code does not pass in.
    this.b = rootView.findViewById(R.id.b);
    this.p = rootView.findViewById(R.id.p);
    this.c = rootView.findViewById(R.id.c);
    this.f = rootView.findViewById(R.id.f);
    this.k = rootView.findViewById(R.id.k);
    this.j = rootView.findViewById(R.id.j);
    this.g = rootView.findViewById(R.id.g);
    this.l = rootView.findViewById(R.id.l);
    this.e = rootView.findViewById(R.id.e);
    this.i = rootView.findViewById(R.id.i);
    this.n = rootView.findViewById(R.id.n);
    this.m = rootView.findViewById(R.id.m);
    this.h = rootView.findViewById(R.id.h);
    this.d = rootView.findViewById(R.id.d);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogObPurcahseRedeem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogObPurcahseRedeem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ob_purcahse_redeem1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogObPurcahseRedeem1Binding bind(@NonNull View rootView) {
    return new DialogObPurcahseRedeem1Binding((ConstraintLayout) rootView);
  }
}
