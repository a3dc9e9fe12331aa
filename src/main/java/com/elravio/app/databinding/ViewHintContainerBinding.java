/*
 * Wraps a layout whose views go straight into a caller-supplied parent: inflate adds them to the
 * parent, then bind looks up the hint view under that parent and keeps the parent as root. If the
 * hint view is absent, bind throws with the view's resource name rather than returning a partial
 * binding.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;
import com.elravio.app.ui.view.hint.HintView;

public final class ViewHintContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final HintView hvHint;

  private ViewHintContainerBinding(@NonNull View rootView, @NonNull HintView hvHint) {
    this.rootView = rootView;
    this.hvHint = hvHint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so parent, not a new view,
    // becomes the root passed to bind.
    inflater.inflate(R.layout.view_hint_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHintContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.hv_hint;
      HintView hvHint = ViewBindings.findChildViewById(rootView, id);
      if (hvHint == null) {
        break missingId;
      }

      return new ViewHintContainerBinding(rootView, hvHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
