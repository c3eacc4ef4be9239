/*
 * Binds the run_map_gps_accuracy_view layout, whose root is a CardView, to four CardView children
 * (mLevel1 to mLevel4) and one TextView. Both inflate overloads end in bind. Bind resolves each
 * child by id in declaration order and throws naming the first one it cannot find, so a
 * constructed binding never holds a null view.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunMapGpsAccuracyViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The root and these four children share the CardView type, but each field holds a separate
   * descendant found by its own id, never the root.
   */
  @NonNull
  public final CardView mLevel1;

  @NonNull
  public final CardView mLevel2;

  @NonNull
  public final CardView mLevel3;

  @NonNull
  public final CardView mLevel4;

  @NonNull
  public final TextView mTextTv;

  private RunMapGpsAccuracyViewBinding(@NonNull CardView rootView, @NonNull CardView mLevel1,
      @NonNull CardView mLevel2, @NonNull CardView mLevel3, @NonNull CardView mLevel4,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.mLevel1 = mLevel1;
    this.mLevel2 = mLevel2;
    this.mLevel3 = mLevel3;
    this.mLevel4 = mLevel4;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RunMapGpsAccuracyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunMapGpsAccuracyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point, and attaching is left to addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.run_map_gps_accuracy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunMapGpsAccuracyViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mLevel1;
      CardView mLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (mLevel1 == null) {
        break missingId;
      }

      id = R.id.mLevel2;
      CardView mLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (mLevel2 == null) {
        break missingId;
      }

      id = R.id.mLevel3;
      CardView mLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (mLevel3 == null) {
        break missingId;
      }

      id = R.id.mLevel4;
      CardView mLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (mLevel4 == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      // The root is cast only after all five children are found. A root that is not a CardView
      // throws ClassCastException here.
      return new RunMapGpsAccuracyViewBinding((CardView) rootView, mLevel1, mLevel2, mLevel3,
          mLevel4, mTextTv);
    }
    // getResourceName turns the saved int id back into its name, so the exception text shows a
    // readable entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
