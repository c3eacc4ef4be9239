/*
 * Inflates or wraps item_luke_birth and keeps typed references to its LinearLayout root and a
 * TextView child. inflate builds the tree detached, adds it to the parent only on request, and
 * hands it to bind. bind looks up the text view by id and throws if it is missing, so every
 * binding it returns holds non-null views.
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

public final class ItemLukeBirthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mTextTv;

  private ItemLukeBirthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeBirthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeBirthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach lets the parent shape the layout params while the explicit addView
    // below controls whether it is added.
    View root = inflater.inflate(R.layout.item_luke_birth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeBirthBinding bind(@NonNull View rootView) {
    // innerView is the root cast to LinearLayout, not a looked-up child, so it is the same object
    // getRoot() returns.
    LinearLayout innerView = (LinearLayout) rootView;

    TextView mTextTv = ViewBindings.findChildViewById(rootView, R.id.mTextTv);
    if (mTextTv == null) {
      // The exception names the missing view by its resource name.
      String missingId = rootView.getResources().getResourceName(R.id.mTextTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemLukeBirthBinding((LinearLayout) rootView, innerView, mTextTv);
  }
}
