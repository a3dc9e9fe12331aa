/*
 * Binds a layout inflated directly into a caller-supplied parent, holding two TextViews and a
 * divider View found under it. inflate adds the views to parent and passes parent to bind, so
 * getRoot returns the caller's own container; bind throws on the first missing view, naming its
 * resource.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class WidgetTabbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final View vDivider;

  private WidgetTabbarBinding(@NonNull View rootView, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTabbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is not kept; with the views attached, parent is what bind searches.
    inflater.inflate(R.layout.widget_tabbar, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetTabbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is tv_left, tv_right, v_divider; if tv_right and v_divider are both absent,
      // tv_right is reported.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // Typed as plain View, so any view type with id v_divider satisfies the lookup.
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new WidgetTabbarBinding(rootView, tvLeft, tvRight, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
