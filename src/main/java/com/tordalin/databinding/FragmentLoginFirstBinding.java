/*
 * Gives typed access to the three child views of the fragment_login_first layout, whose root is a
 * LinearLayoutPadding. inflate builds the tree and passes the root to bind, which finds
 * mBtnSignIn, mJumpBtn and nameEdit in that order. bind returns a binding only if all three exist;
 * otherwise the first missing id is named in a NullPointerException.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class FragmentLoginFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mBtnSignIn;

  @NonNull
  public final TextView mJumpBtn;

  @NonNull
  public final EditText nameEdit;

  private FragmentLoginFirstBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mBtnSignIn, @NonNull TextView mJumpBtn, @NonNull EditText nameEdit) {
    this.rootView = rootView;
    this.mBtnSignIn = mBtnSignIn;
    this.mJumpBtn = mJumpBtn;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_login_first, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginFirstBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mBtnSignIn;
      TextView mBtnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignIn == null) {
        break missingId;
      }

      id = R.id.mJumpBtn;
      TextView mJumpBtn = ViewBindings.findChildViewById(rootView, id);
      if (mJumpBtn == null) {
        break missingId;
      }

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutPadding; any other root type
      // throws ClassCastException.
      return new FragmentLoginFirstBinding((LinearLayoutPadding) rootView, mBtnSignIn, mJumpBtn,
          nameEdit);
    }
    // Example: if nameEdit is absent, id is R.id.nameEdit and its full resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
