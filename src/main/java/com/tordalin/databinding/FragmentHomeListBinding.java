/*
 * Binds the fragment_home_list layout: a LinearLayout root holding a search bar, a list card, a
 * RecyclerView, a title bar, a cancel text and an included search view. The included view gets its
 * own ViewHomeSearchBinding. inflate builds the tree unattached, optionally adds it to parent, and
 * hands it to bind. bind resolves nine children by id in field order and stops at the first
 * missing one, throwing a NullPointerException that names it. Callers reach the views inside the
 * included search layout through mSearchView.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleView;

public final class FragmentHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final CardView mListView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mSearch;

  @NonNull
  public final RelativeLayout mSearchParent;

  /**
   * This holds a nested binding for the included layout, not a raw View; its own fields reach the
   * views inside that layout.
   */
  @NonNull
  public final ViewHomeSearchBinding mSearchView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCancel;

  private FragmentHomeListBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
      @NonNull EditText etSearch, @NonNull CardView mListView,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mSearch,
      @NonNull RelativeLayout mSearchParent, @NonNull ViewHomeSearchBinding mSearchView,
      @NonNull TitleView titleView, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.etSearch = etSearch;
    this.mListView = mListView;
    this.mRecyclerView = mRecyclerView;
    this.mSearch = mSearch;
    this.mSearchParent = mSearchParent;
    this.mSearchView = mSearchView;
    this.titleView = titleView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters have no parent to build them from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the value returned is the LinearLayout root, not parent.
    View root = inflater.inflate(R.layout.fragment_home_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before every lookup, so a null result that breaks out leaves id
    // naming exactly that view. For example, if clearBtn and etSearch exist but mListView does
    // not, the message names mListView and no later view is searched.
    missingId: {
      id = R.id.clearBtn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.mListView;
      CardView mListView = ViewBindings.findChildViewById(rootView, id);
      if (mListView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearch;
      LinearLayout mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.mSearchParent;
      RelativeLayout mSearchParent = ViewBindings.findChildViewById(rootView, id);
      if (mSearchParent == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      // This is looked up as a plain View and then handed whole to ViewHomeSearchBinding.bind,
      // which resolves the views inside the include.
      View mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }
      // This runs before titleView and tvCancel are found. If the nested bind throws, those two
      // lookups never happen.
      ViewHomeSearchBinding binding_mSearchView = ViewHomeSearchBinding.bind(mSearchView);

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded. The
      // mSearchView slot receives the nested binding built above.
      return new FragmentHomeListBinding((LinearLayout) rootView, clearBtn, etSearch, mListView,
          mRecyclerView, mSearch, mSearchParent, binding_mSearchView, titleView, tvCancel);
    }
    // Reached only through a break, with id holding the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
