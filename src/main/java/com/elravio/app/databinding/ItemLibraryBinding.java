/*
 * Binds the item_library layout, whose root is a RoundedFrameLayout, to a logo ImageView, a name
 * TextView and a CardView called viewLibrarySoon. inflate builds the tree and defers to bind. bind
 * finds the three children by id, or throws naming the first one that is missing.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.RoundedFrameLayout;

public final class ItemLibraryBinding implements ViewBinding {
  /**
   * Typed as RoundedFrameLayout, so bind's cast fails with ClassCastException if the layout root
   * is any other class.
   */
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final ImageView ivLibraryLogo;

  @NonNull
  public final TextView txtLibraryName;

  @NonNull
  public final CardView viewLibrarySoon;

  private ItemLibraryBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull ImageView ivLibraryLogo, @NonNull TextView txtLibraryName,
      @NonNull CardView viewLibrarySoon) {
    this.rootView = rootView;
    this.ivLibraryLogo = ivLibraryLogo;
    this.txtLibraryName = txtLibraryName;
    this.viewLibrarySoon = viewLibrarySoon;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent; attaching
    // needs a non-null parent and happens only when requested.
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Lookups run logo, name, then viewLibrarySoon. If the logo and the CardView are both absent,
    // only the logo is named, because it is checked first.
    missingId: {
      id = R.id.iv_library_logo;
      ImageView ivLibraryLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLibraryLogo == null) {
        break missingId;
      }

      id = R.id.txt_library_name;
      TextView txtLibraryName = ViewBindings.findChildViewById(rootView, id);
      if (txtLibraryName == null) {
        break missingId;
      }

      id = R.id.view_library_soon;
      CardView viewLibrarySoon = ViewBindings.findChildViewById(rootView, id);
      if (viewLibrarySoon == null) {
        break missingId;
      }

      return new ItemLibraryBinding((RoundedFrameLayout) rootView, ivLibraryLogo, txtLibraryName,
          viewLibrarySoon);
    }
    // Reached only by a break out of the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
