/*
 * Binds the twelve required children of the date_pic_view layout, under a LinearLayout root, to
 * final typed fields: two ImageViews, a LinearLayout, two CardViews and seven TextViews. inflate
 * builds the view tree and passes it to bind, which can also take an existing tree. bind searches
 * each id in field order and builds the holder only after every lookup has returned a view;
 * otherwise it throws on the first one missing.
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

import com.tordalin.R;

public final class DatePicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView colorBtn;

  @NonNull
  public final LinearLayout dayLin;

  @NonNull
  public final CardView important;

  @NonNull
  public final CardView picBtn;

  @NonNull
  public final TextView picBtnTv;

  @NonNull
  public final ImageView picImage;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDisDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  /**
   * Called only by bind with views already checked non-null; argument order mirrors the field
   * order, so this signature, the fields and the call in bind change together.
   */
  private DatePicViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView colorBtn,
      @NonNull LinearLayout dayLin, @NonNull CardView important, @NonNull CardView picBtn,
      @NonNull TextView picBtnTv, @NonNull ImageView picImage, @NonNull TextView title,
      @NonNull TextView tvDay, @NonNull TextView tvDisDay, @NonNull TextView tvHour,
      @NonNull TextView tvMin, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.colorBtn = colorBtn;
    this.dayLin = dayLin;
    this.important = important;
    this.picBtn = picBtn;
    this.picBtnTv = picBtnTv;
    this.picImage = picImage;
    this.title = title;
    this.tvDay = tvDay;
    this.tvDisDay = tvDisDay;
    this.tvHour = tvHour;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and false: the root is left
    // detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false lets a parent give layout params without attaching; addView below
    // does the attaching when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.date_pic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePicViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If colorBtn through title are found but tvDay is missing, the block ends while id equals
    // R.id.tvDay, the message names it, and tvDisDay through tvSec are not searched.
    missingId: {
      id = R.id.colorBtn;
      ImageView colorBtn = ViewBindings.findChildViewById(rootView, id);
      if (colorBtn == null) {
        break missingId;
      }

      id = R.id.dayLin;
      LinearLayout dayLin = ViewBindings.findChildViewById(rootView, id);
      if (dayLin == null) {
        break missingId;
      }

      id = R.id.important;
      CardView important = ViewBindings.findChildViewById(rootView, id);
      if (important == null) {
        break missingId;
      }

      id = R.id.picBtn;
      CardView picBtn = ViewBindings.findChildViewById(rootView, id);
      if (picBtn == null) {
        break missingId;
      }

      id = R.id.picBtnTv;
      TextView picBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (picBtnTv == null) {
        break missingId;
      }

      id = R.id.picImage;
      ImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDisDay;
      TextView tvDisDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisDay == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DatePicViewBinding((LinearLayout) rootView, colorBtn, dayLin, important, picBtn,
          picBtnTv, picImage, title, tvDay, tvDisDay, tvHour, tvMin, tvSec);
    }
    // getResourceName converts the last recorded id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
