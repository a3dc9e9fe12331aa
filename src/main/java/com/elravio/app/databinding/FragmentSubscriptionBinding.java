/*
 * Holds typed references to the views of the fragment_subscription layout: a FrameLayout root and
 * twenty-two child views found by id. The inflate methods create the layout and hand its root to
 * bind, or a caller can call bind directly on a root inflated elsewhere. bind looks up each child
 * in a fixed order and builds the object only once all of them are present, so every public field
 * on any instance is set and non-null. Otherwise bind throws, naming the first id it could not
 * find. The object keeps no other state and does no work after construction.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

/**
 * Final with a private constructor, so bind is the only way to get an instance, and every instance
 * has passed its checks.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  /**
   * The view given to bind, kept private and exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The view found under this id must be a Button or a subclass, or the typed lookup in bind
   * throws ClassCastException instead of returning null.
   */
  @NonNull
  public final Button subscriptionButton;

  /**
   * Typed only as View, so no subclass API is available on it without a cast.
   */
  @NonNull
  public final View subscriptionButtonCheck;

  @NonNull
  public final ImageView subscriptionClose;

  @NonNull
  public final LinearLayout subscriptionContainer;

  @NonNull
  public final TextView subscriptionDescription;

  @NonNull
  public final FrameLayout subscriptionDimScreen;

  @NonNull
  public final TextView subscriptionFirstFeature;

  @NonNull
  public final LinearLayout subscriptionFirstFeatureLayout;

  /**
   * A LinearLayout rather than a compound button, so it carries no checked state of its own.
   */
  @NonNull
  public final LinearLayout subscriptionMonthly;

  @NonNull
  public final TextView subscriptionMonthlyLabel;

  @NonNull
  public final TextView subscriptionMonthlyPrice;

  /**
   * A TextView, not a Button, despite its name; it still accepts click listeners, since those come
   * from View.
   */
  @NonNull
  public final TextView subscriptionRestoreButton;

  @NonNull
  public final TextView subscriptionRules;

  @NonNull
  public final ScrollView subscriptionScrollView;

  @NonNull
  public final TextView subscriptionTitle;

  /**
   * Like subscriptionMonthly, a plain LinearLayout with no checked state of its own.
   */
  @NonNull
  public final LinearLayout subscriptionYearly;

  @NonNull
  public final TextView subscriptionYearlyDiscount;

  @NonNull
  public final TextView subscriptionYearlyLabel;

  @NonNull
  public final TextView subscriptionYearlyPrice;

  @NonNull
  public final TextView txtMessageEnUsers;

  @NonNull
  public final TextView txtSubscriptionMonthlyFree;

  @NonNull
  public final TextView txtSubscriptionYearlyFree;

  /**
   * Only stores references and does no lookups or checks of its own; the non-null guarantee rests
   * on bind having verified each argument first.
   */
  private FragmentSubscriptionBinding(@NonNull FrameLayout rootView,
      @NonNull Button subscriptionButton, @NonNull View subscriptionButtonCheck,
      @NonNull ImageView subscriptionClose, @NonNull LinearLayout subscriptionContainer,
      @NonNull TextView subscriptionDescription, @NonNull FrameLayout subscriptionDimScreen,
      @NonNull TextView subscriptionFirstFeature,
      @NonNull LinearLayout subscriptionFirstFeatureLayout,
      @NonNull LinearLayout subscriptionMonthly, @NonNull TextView subscriptionMonthlyLabel,
      @NonNull TextView subscriptionMonthlyPrice,
      @NonNull TextView subscriptionRestoreButton, @NonNull TextView subscriptionRules,
      @NonNull ScrollView subscriptionScrollView, @NonNull TextView subscriptionTitle,
      @NonNull LinearLayout subscriptionYearly, @NonNull TextView subscriptionYearlyDiscount,
      @NonNull TextView subscriptionYearlyLabel, @NonNull TextView subscriptionYearlyPrice,
      @NonNull TextView txtMessageEnUsers, @NonNull TextView txtSubscriptionMonthlyFree,
      @NonNull TextView txtSubscriptionYearlyFree) {
    this.rootView = rootView;
    this.subscriptionButton = subscriptionButton;
    this.subscriptionButtonCheck = subscriptionButtonCheck;
    this.subscriptionClose = subscriptionClose;
    this.subscriptionContainer = subscriptionContainer;
    this.subscriptionDescription = subscriptionDescription;
    this.subscriptionDimScreen = subscriptionDimScreen;
    this.subscriptionFirstFeature = subscriptionFirstFeature;
    this.subscriptionFirstFeatureLayout = subscriptionFirstFeatureLayout;
    this.subscriptionMonthly = subscriptionMonthly;
    this.subscriptionMonthlyLabel = subscriptionMonthlyLabel;
    this.subscriptionMonthlyPrice = subscriptionMonthlyPrice;
    this.subscriptionRestoreButton = subscriptionRestoreButton;
    this.subscriptionRules = subscriptionRules;
    this.subscriptionScrollView = subscriptionScrollView;
    this.subscriptionTitle = subscriptionTitle;
    this.subscriptionYearly = subscriptionYearly;
    this.subscriptionYearlyDiscount = subscriptionYearlyDiscount;
    this.subscriptionYearlyLabel = subscriptionYearlyLabel;
    this.subscriptionYearlyPrice = subscriptionYearlyPrice;
    this.txtMessageEnUsers = txtMessageEnUsers;
    this.txtSubscriptionMonthlyFree = txtSubscriptionMonthlyFree;
    this.txtSubscriptionYearlyFree = txtSubscriptionYearlyFree;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes from the XML are not turned into layout
   * params; use the three-argument form when a container is at hand.
   */
  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true the inflater would return parent instead of the
    // layout's own root, and bind needs that root. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    // Attaching is done by hand instead; parent must be non-null whenever attachToParent is true,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already in parent before bind runs, so if a child is missing, bind throws after
    // the view has been added.
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; the root must be a FrameLayout, because it is
   * cast just before construction.
   */
  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // A labelled block: each break skips the return and jumps to the error code below, with id
    // still holding the lookup that failed.
    missingId: {
      // Trace: if subscription_button and subscription_button_check are found but
      // subscription_close is not, id holds R.id.subscription_close at the break, the nineteen
      // later lookups never run, and the message names subscription_close.
      id = R.id.subscription_button;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when nothing matches.
      Button subscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButton == null) {
        break missingId;
      }

      id = R.id.subscription_button_check;
      View subscriptionButtonCheck = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionButtonCheck == null) {
        break missingId;
      }

      id = R.id.subscription_close;
      ImageView subscriptionClose = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionClose == null) {
        break missingId;
      }

      id = R.id.subscription_container;
      LinearLayout subscriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionContainer == null) {
        break missingId;
      }

      id = R.id.subscription_description;
      TextView subscriptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDescription == null) {
        break missingId;
      }

      id = R.id.subscription_dim_screen;
      FrameLayout subscriptionDimScreen = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDimScreen == null) {
        break missingId;
      }

      id = R.id.subscription_first_feature;
      TextView subscriptionFirstFeature = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFirstFeature == null) {
        break missingId;
      }

      id = R.id.subscription_first_feature_layout;
      LinearLayout subscriptionFirstFeatureLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionFirstFeatureLayout == null) {
        break missingId;
      }

      id = R.id.subscription_monthly;
      LinearLayout subscriptionMonthly = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthly == null) {
        break missingId;
      }

      id = R.id.subscription_monthly_label;
      TextView subscriptionMonthlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyLabel == null) {
        break missingId;
      }

      id = R.id.subscription_monthly_price;
      TextView subscriptionMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.subscription_restore_button;
      TextView subscriptionRestoreButton = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRestoreButton == null) {
        break missingId;
      }

      id = R.id.subscription_rules;
      TextView subscriptionRules = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionRules == null) {
        break missingId;
      }

      id = R.id.subscription_scroll_view;
      ScrollView subscriptionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionScrollView == null) {
        break missingId;
      }

      id = R.id.subscription_title;
      TextView subscriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTitle == null) {
        break missingId;
      }

      id = R.id.subscription_yearly;
      LinearLayout subscriptionYearly = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearly == null) {
        break missingId;
      }

      id = R.id.subscription_yearly_discount;
      TextView subscriptionYearlyDiscount = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyDiscount == null) {
        break missingId;
      }

      id = R.id.subscription_yearly_label;
      TextView subscriptionYearlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyLabel == null) {
        break missingId;
      }

      id = R.id.subscription_yearly_price;
      TextView subscriptionYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txt_message_en_users;
      TextView txtMessageEnUsers = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageEnUsers == null) {
        break missingId;
      }

      id = R.id.txt_subscription_monthly_free;
      TextView txtSubscriptionMonthlyFree = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionMonthlyFree == null) {
        break missingId;
      }

      id = R.id.txt_subscription_yearly_free;
      TextView txtSubscriptionYearlyFree = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscriptionYearlyFree == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast still throws
      // ClassCastException if the root is not a FrameLayout.
      return new FragmentSubscriptionBinding((FrameLayout) rootView, subscriptionButton,
          subscriptionButtonCheck, subscriptionClose, subscriptionContainer,
          subscriptionDescription, subscriptionDimScreen, subscriptionFirstFeature,
          subscriptionFirstFeatureLayout, subscriptionMonthly, subscriptionMonthlyLabel,
          subscriptionMonthlyPrice, subscriptionRestoreButton, subscriptionRules,
          subscriptionScrollView, subscriptionTitle, subscriptionYearly,
          subscriptionYearlyDiscount, subscriptionYearlyLabel, subscriptionYearlyPrice,
          txtMessageEnUsers, txtSubscriptionMonthlyFree, txtSubscriptionYearlyFree);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/subscription_title rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither bind nor the inflate methods declare
    // a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
