/*
 * Binds the fragment_web_view layout, whose LinearLayout root holds an ImageView, a TextView and a
 * WebView, looked up in that order. inflate builds the layout and passes its root to bind. bind
 * returns an instance only when all three are found; otherwise it throws, naming the first missing
 * id, so the public fields are never null.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class FragmentWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnWebviewBack;

  @NonNull
  public final TextView txtWebviewTitle;

  @NonNull
  public final WebView webView;

  private FragmentWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnWebviewBack, @NonNull TextView txtWebviewTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnWebviewBack = btnWebviewBack;
    this.txtWebviewTitle = txtWebviewTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's root comes back rather than parent; attaching
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_webview_back;
      ImageView btnWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (btnWebviewBack == null) {
        break missingId;
      }

      id = R.id.txt_webview_title;
      TextView txtWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWebviewTitle == null) {
        break missingId;
      }

      // Trace: with btn_webview_back and txt_webview_title present but no web_view child, id is
      // R.id.web_view at the break and the message names web_view.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new FragmentWebViewBinding((LinearLayout) rootView, btnWebviewBack, txtWebviewTitle,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
