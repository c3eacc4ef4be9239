/*
 * Binds the fitness_footer_view layout: a LinearLayout root with one required text view. inflate
 * creates the tree and passes it to bind, which looks the text view up by id and throws if it is
 * absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class FitnessFooterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRemind;

  private FitnessFooterViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyRemind) {
    this.rootView = rootView;
    this.emptyRemind = emptyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the inflated root, not the parent, reaches bind.
    // A null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.fitness_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessFooterViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.emptyRemind;
      TextView emptyRemind = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemind == null) {
        break missingId;
      }

      return new FitnessFooterViewBinding((LinearLayout) rootView, emptyRemind);
    }
    // Only one lookup exists, so the id reported here is always R.id.emptyRemind, resolved to its
    // package:id/emptyRemind resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
