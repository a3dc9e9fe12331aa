/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, keeping the
 * parent as root along with one ImageView and three TextViews. inflate must be given a non-null
 * parent; it adds the views there and hands the parent to bind, which fails fast on the first
 * missing view.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class WidgetEmotionGeneralStatisticCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvTitle;

  private WidgetEmotionGeneralStatisticCardBinding(@NonNull View rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvCount, @NonNull TextView tvMark,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvMark = tvMark;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmotionGeneralStatisticCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check throws before any inflation, so a null parent leaves nothing half-built.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views are attached to parent, so bind searches parent rather than a returned view.
    inflater.inflate(R.layout.widget_emotion_general_statistic_card, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetEmotionGeneralStatisticCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks go icon, count, mark, title; a layout lacking both tv_count and tv_title reports
      // tv_count.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = ViewBindings.findChildViewById(rootView, id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all four lookups succeed.
      return new WidgetEmotionGeneralStatisticCardBinding(rootView, ivIcon, tvCount, tvMark,
          tvTitle);
    }
    // Turns the numeric id back into a resource name so the exception message points to the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
