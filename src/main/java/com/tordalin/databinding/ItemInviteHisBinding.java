/*
 * Inflates or wraps item_invite_his and binds five children by id beneath a LinearLayout root: an
 * ImageView, a plain View and three TextViews. inflate creates the tree detached, attaches it to
 * the parent only on request, and returns whatever bind produces. bind resolves the ids in a fixed
 * order and either returns a fully populated binding or throws naming the first id it could not
 * find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemInviteHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  private ItemInviteHisBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView,
      @NonNull View line, @NonNull TextView name, @NonNull TextView phone, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.line = line;
    this.name = name;
    this.phone = phone;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the parent only supplies layout params; the explicit addView below
    // adds the view once when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so that on a miss the break leaves
      // the matching id behind for the error message.
      id = R.id.imgView;
      ImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // line is held as a plain View, so only View methods are available through this field
      // without a cast.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the root is cast to LinearLayout, and
      // a root of another type throws ClassCastException here.
      return new ItemInviteHisBinding((LinearLayout) rootView, imgView, line, name, phone, time);
    }
    // Resources.getResourceName renders the saved id as package:type/entry, so for example a
    // missing phone view is reported under the resource name of R.id.phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
