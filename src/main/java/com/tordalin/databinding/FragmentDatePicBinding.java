/*
 * Wraps the fragment_date_pic layout in a typed holder whose fields point at a finish button card,
 * an included title bar and a date picture view. Callers either inflate the layout through an
 * inflate overload, which hands the new tree to bind, or call bind on a tree they already have.
 * bind does every lookup once, so the final fields never need repeated findViewById calls. A
 * missing required view stops construction with an exception rather than leaving a null field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.DatePicView;

public final class FragmentDatePicBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView finishBtn;

  /**
   * Holds the binding of the included title layout, not its raw root view.
   */
  @NonNull
  public final PublicIncludeTitle2Binding mTitleView;

  @NonNull
  public final DatePicView picView;

  /**
   * Private, so instances only come from bind, after every argument has been found non-null.
   */
  private FragmentDatePicBinding(@NonNull LinearLayout rootView, @NonNull CardView finishBtn,
      @NonNull PublicIncludeTitle2Binding mTitleView, @NonNull DatePicView picView) {
    this.rootView = rootView;
    this.finishBtn = finishBtn;
    this.mTitleView = mTitleView;
    this.picView = picView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePicBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so no parent layout params are generated
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_date_pic, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePicBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.finishBtn;
      CardView finishBtn = ViewBindings.findChildViewById(rootView, id);
      if (finishBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View and handed to the nested binding's
      // bind; the field stores that binding.
      PublicIncludeTitle2Binding binding_mTitleView = PublicIncludeTitle2Binding.bind(mTitleView);

      id = R.id.picView;
      DatePicView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentDatePicBinding((LinearLayout) rootView, finishBtn, binding_mTitleView,
          picView);
    }
    // Example: if finishBtn is found but mTitleView is not, id still holds R.id.mTitleView and the
    // message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
