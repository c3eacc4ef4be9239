/*
 * Binds item_home_inner2. inflate builds the tree, and bind casts the root to a LinearLayout and
 * looks up five children by id: a background ImageView, a CardView, a SwitchView and two
 * TextViews. It then returns them together with the root. innerView is the root itself, not a
 * separate child. Every field is final, so a holder always points at the views found when bind
 * ran.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;

public final class ItemHomeInner2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CardView numCard;

  @NonNull
  public final SwitchView switchBtn;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvInner;

  private ItemHomeInner2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull ImageView ivBackground, @NonNull CardView numCard, @NonNull SwitchView switchBtn,
      @NonNull TextView time, @NonNull TextView tvInner) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.ivBackground = ivBackground;
    this.numCard = numCard;
    this.switchBtn = switchBtn;
    this.time = time;
    this.tvInner = tvInner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInner2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInner2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is the item root; parent, when given, only lends
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_inner2, parent, false);
    // When this is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInner2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Tracks the id under test; after a break it still holds the failing one for the message
    // below.
    int id;
    missingId: {
      // Lookups go ivBackground, numCard, switchBtn, time, tvInner. For example, with time and
      // tvInner both missing, the loop breaks at time and the exception names time.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.numCard;
      CardView numCard = ViewBindings.findChildViewById(rootView, id);
      if (numCard == null) {
        break missingId;
      }

      id = R.id.switchBtn;
      // findChildViewById is generic, so if the view with this id is not a SwitchView, the
      // assignment throws ClassCastException instead of returning null.
      SwitchView switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvInner;
      TextView tvInner = ViewBindings.findChildViewById(rootView, id);
      if (tvInner == null) {
        break missingId;
      }

      // Only reached once all five lookups return non-null; the root cast matches the one above
      // and cannot fail here.
      return new ItemHomeInner2Binding((LinearLayout) rootView, innerView, ivBackground, numCard,
          switchBtn, time, tvInner);
    }
    // Converts the id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
