/*
 * Binds the views of the fragment_setting layout to typed final fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind.
 * bind looks up thirteen child ids in a fixed order and either returns a fully populated instance
 * or throws, naming the first id it could not find. The constructor is private and called only
 * from bind, so every public field is non-null once an instance exists.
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

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts the given root to
   * LinearLayout, so a root of any other type fails with a ClassCastException and no instance is
   * built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAbout;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llCleanupCache;

  @NonNull
  public final LinearLayout llFont;

  @NonNull
  public final LinearLayout llSafe;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llVolume;

  @NonNull
  public final TextView mBtnSignOut;

  @NonNull
  public final TextView mFontTv;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final SwitchView netSwitch;

  @NonNull
  public final TextView tvCacheSize;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAbout,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llCleanupCache,
      @NonNull LinearLayout llFont, @NonNull LinearLayout llSafe, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llVolume,
      @NonNull TextView mBtnSignOut, @NonNull TextView mFontTv, @NonNull TitlePublicView mTitleView,
      @NonNull SwitchView netSwitch, @NonNull TextView tvCacheSize) {
    this.rootView = rootView;
    this.llAbout = llAbout;
    this.llBack = llBack;
    this.llCleanupCache = llCleanupCache;
    this.llFont = llFont;
    this.llSafe = llSafe;
    this.llUpdate = llUpdate;
    this.llUserInfo = llUserInfo;
    this.llVolume = llVolume;
    this.mBtnSignOut = mBtnSignOut;
    this.mFontTv = mFontTv;
    this.mTitleView = mTitleView;
    this.netSwitch = netSwitch;
    this.tvCacheSize = tvCacheSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so here the parent only supplies layout params
    // during inflation. Attachment is done separately by addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a lookup throws, the root has already been added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, so the return inside
    // is reached only when all thirteen views were found. Lookups run in field order, and later
    // ones never run after a miss: if ll_about exists but ll_back does not, id still holds
    // R.id.ll_back at the break, and that is the name reported.
    missingId: {
      id = R.id.ll_about;
      LinearLayout llAbout = ViewBindings.findChildViewById(rootView, id);
      if (llAbout == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_cleanup_cache;
      LinearLayout llCleanupCache = ViewBindings.findChildViewById(rootView, id);
      if (llCleanupCache == null) {
        break missingId;
      }

      id = R.id.ll_font;
      LinearLayout llFont = ViewBindings.findChildViewById(rootView, id);
      if (llFont == null) {
        break missingId;
      }

      id = R.id.ll_safe;
      LinearLayout llSafe = ViewBindings.findChildViewById(rootView, id);
      if (llSafe == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_volume;
      LinearLayout llVolume = ViewBindings.findChildViewById(rootView, id);
      if (llVolume == null) {
        break missingId;
      }

      id = R.id.mBtnSignOut;
      TextView mBtnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (mBtnSignOut == null) {
        break missingId;
      }

      id = R.id.mFontTv;
      TextView mFontTv = ViewBindings.findChildViewById(rootView, id);
      if (mFontTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.netSwitch;
      SwitchView netSwitch = ViewBindings.findChildViewById(rootView, id);
      if (netSwitch == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      // The cast of rootView happens as the arguments are evaluated, before the constructor runs,
      // so a wrong root type throws here even though every child was found.
      return new FragmentSettingBinding((LinearLayout) rootView, llAbout, llBack, llCleanupCache,
          llFont, llSafe, llUpdate, llUserInfo, llVolume, mBtnSignOut, mFontTv, mTitleView,
          netSwitch, tvCacheSize);
    }
    // getResourceName turns the numeric id into its full resource name for the message. The
    // exception is a NullPointerException even though nothing null is dereferenced at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
