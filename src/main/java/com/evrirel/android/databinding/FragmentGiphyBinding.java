/*
 * Binds a fragment layout's views to typed fields so callers can use them without looking them up
 * by ID. The static bind method takes the inflated root, finds four required children in a fixed
 * order, and builds the binding. If any child is absent, it stops at the first missing one and
 * throws an exception naming its resource.
 */
package com.evrirel.android.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.giphy.sdk.ui.views.GiphyGridView;
import com.evrirel.android.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final and
 * set once.
 */
public final class FragmentGiphyBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ImageView clearSearchBtn;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final GiphyGridView gifsGridView;

  @NonNull
  public final EditText searchInput;

  private FragmentGiphyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ImageView clearSearchBtn,
      @NonNull LinearLayout containerView, @NonNull GiphyGridView gifsGridView,
      @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clearSearchBtn = clearSearchBtn;
    this.containerView = containerView;
    this.gifsGridView = gifsGridView;
    this.searchInput = searchInput;
  }

  @NonNull
  public static FragmentGiphyBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the error path below can name whichever child was not
    // found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, since a normal
    // exit always returns.
    missingId: {
      // The root itself serves as the bottom sheet, so bottomSheet and rootView refer to the same
      // object, and a root of another type makes this cast throw ClassCastException.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.clearSearchBtn;
      ImageView clearSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBtn == null) {
        break missingId;
      }

      id = R.id.containerView;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.gifsGridView;
      GiphyGridView gifsGridView = ViewBindings.findChildViewById(rootView, id);
      if (gifsGridView == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new FragmentGiphyBinding((CoordinatorLayout) rootView, bottomSheet, clearSearchBtn,
          containerView, gifsGridView, searchInput);
    }
    // For example, if clearSearchBtn is missing, id still equals R.id.clearSearchBtn here and its
    // resource name goes into the message, and later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
