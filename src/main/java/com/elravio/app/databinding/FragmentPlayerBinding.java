/*
 * Wraps the inflated fragment_player layout, holding typed references to twenty-three views plus
 * its FrameLayout root. The inflate overloads feed into bind, which runs twenty-two id lookups in
 * order and stops at the first one that fails. The remaining field, playerContainer, is the root
 * itself. A successful bind therefore leaves every public field non-null, and the binding offers
 * no way to swap any of them afterwards.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

import eightbitlab.com.blurview.BlurView;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * The private root returned by getRoot. playerContainer refers to this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id is spelled blurView, unlike the underscore style of the other ids. Renaming it in the
   * layout means changing the matching lookup in bind as well.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ImageView playerBackground;

  @NonNull
  public final ImageView playerClose;

  /**
   * Not a separate view: bind fills it with the root, so it is the same FrameLayout that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final LinearLayout playerDescriptionLayout;

  @NonNull
  public final FrameLayout playerDescriptionLine;

  @NonNull
  public final ImageView playerDownload;

  @NonNull
  public final FrameLayout playerDownloadLayout;

  /**
   * Shares its type with playerLoadProgress and differs only in id (player_download_progress
   * versus player_load_progress). A mix-up between the two compiles and silently targets the wrong
   * bar.
   */
  @NonNull
  public final ProgressBar playerDownloadProgress;

  @NonNull
  public final TextView playerElapsedTime;

  /**
   * The only ConstraintLayout field. If the layout changes this view's type, the assignment in
   * bind throws ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final ConstraintLayout playerInnerContainer;

  @NonNull
  public final LinearLayout playerInvisibleDescription;

  @NonNull
  public final ProgressBar playerLoadProgress;

  @NonNull
  public final TextView playerMessage;

  @NonNull
  public final ImageView playerPlayPause;

  @NonNull
  public final TextView playerPracticeDescription;

  @NonNull
  public final TextView playerPracticeName;

  @NonNull
  public final ImageView playerRepeat;

  @NonNull
  public final ImageView playerRewind;

  @NonNull
  public final SeekBar playerSeekBar;

  @NonNull
  public final ImageView playerShare;

  @NonNull
  public final ImageView playerStop;

  @NonNull
  public final TextView playerTotalTime;

  /**
   * Private and called only from bind. Many parameters share a type: eight are ImageView and five
   * are TextView. A swapped pair in the call would still compile and bind views to the wrong
   * fields, so argument order must match the parameter list exactly.
   */
  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurView,
      @NonNull ImageView playerBackground, @NonNull ImageView playerClose,
      @NonNull FrameLayout playerContainer, @NonNull LinearLayout playerDescriptionLayout,
      @NonNull FrameLayout playerDescriptionLine, @NonNull ImageView playerDownload,
      @NonNull FrameLayout playerDownloadLayout, @NonNull ProgressBar playerDownloadProgress,
      @NonNull TextView playerElapsedTime, @NonNull ConstraintLayout playerInnerContainer,
      @NonNull LinearLayout playerInvisibleDescription, @NonNull ProgressBar playerLoadProgress,
      @NonNull TextView playerMessage, @NonNull ImageView playerPlayPause,
      @NonNull TextView playerPracticeDescription, @NonNull TextView playerPracticeName,
      @NonNull ImageView playerRepeat, @NonNull ImageView playerRewind,
      @NonNull SeekBar playerSeekBar, @NonNull ImageView playerShare, @NonNull ImageView playerStop,
      @NonNull TextView playerTotalTime) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.playerBackground = playerBackground;
    this.playerClose = playerClose;
    this.playerContainer = playerContainer;
    this.playerDescriptionLayout = playerDescriptionLayout;
    this.playerDescriptionLine = playerDescriptionLine;
    this.playerDownload = playerDownload;
    this.playerDownloadLayout = playerDownloadLayout;
    this.playerDownloadProgress = playerDownloadProgress;
    this.playerElapsedTime = playerElapsedTime;
    this.playerInnerContainer = playerInnerContainer;
    this.playerInvisibleDescription = playerInvisibleDescription;
    this.playerLoadProgress = playerLoadProgress;
    this.playerMessage = playerMessage;
    this.playerPlayPause = playerPlayPause;
    this.playerPracticeDescription = playerPracticeDescription;
    this.playerPracticeName = playerPracticeName;
    this.playerRepeat = playerRepeat;
    this.playerRewind = playerRewind;
    this.playerSeekBar = playerSeekBar;
    this.playerShare = playerShare;
    this.playerStop = playerStop;
    this.playerTotalTime = playerTotalTime;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not turned into LayoutParams
   * and nothing is attached.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind requires, instead of the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view that was not
    // found.
    int id;
    // A null from any lookup breaks out of this labelled block, skipping the return and reaching
    // the throw. The lookups run in alphabetical order of id name, so only the first missing view
    // in that order is reported.
    missingId: {
      id = R.id.blurView;
      // The generic findChildViewById casts on assignment. A view with this id that is not a
      // BlurView throws ClassCastException instead of being treated as missing.
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.player_background;
      ImageView playerBackground = ViewBindings.findChildViewById(rootView, id);
      if (playerBackground == null) {
        break missingId;
      }

      id = R.id.player_close;
      ImageView playerClose = ViewBindings.findChildViewById(rootView, id);
      if (playerClose == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it has no null check. This step sits between
      // lookups but sets no id, so a failed cast here produces a ClassCastException, not the
      // missing-id message.
      FrameLayout playerContainer = (FrameLayout) rootView;

      id = R.id.player_description_layout;
      LinearLayout playerDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.player_description_line;
      FrameLayout playerDescriptionLine = ViewBindings.findChildViewById(rootView, id);
      if (playerDescriptionLine == null) {
        break missingId;
      }

      id = R.id.player_download;
      ImageView playerDownload = ViewBindings.findChildViewById(rootView, id);
      if (playerDownload == null) {
        break missingId;
      }

      id = R.id.player_download_layout;
      FrameLayout playerDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (playerDownloadLayout == null) {
        break missingId;
      }

      id = R.id.player_download_progress;
      ProgressBar playerDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerDownloadProgress == null) {
        break missingId;
      }

      id = R.id.player_elapsed_time;
      TextView playerElapsedTime = ViewBindings.findChildViewById(rootView, id);
      if (playerElapsedTime == null) {
        break missingId;
      }

      id = R.id.player_inner_container;
      ConstraintLayout playerInnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerInnerContainer == null) {
        break missingId;
      }

      id = R.id.player_invisible_description;
      LinearLayout playerInvisibleDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerInvisibleDescription == null) {
        break missingId;
      }

      id = R.id.player_load_progress;
      ProgressBar playerLoadProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerLoadProgress == null) {
        break missingId;
      }

      id = R.id.player_message;
      TextView playerMessage = ViewBindings.findChildViewById(rootView, id);
      if (playerMessage == null) {
        break missingId;
      }

      id = R.id.player_play_pause;
      ImageView playerPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (playerPlayPause == null) {
        break missingId;
      }

      id = R.id.player_practice_description;
      TextView playerPracticeDescription = ViewBindings.findChildViewById(rootView, id);
      if (playerPracticeDescription == null) {
        break missingId;
      }

      id = R.id.player_practice_name;
      TextView playerPracticeName = ViewBindings.findChildViewById(rootView, id);
      if (playerPracticeName == null) {
        break missingId;
      }

      id = R.id.player_repeat;
      ImageView playerRepeat = ViewBindings.findChildViewById(rootView, id);
      if (playerRepeat == null) {
        break missingId;
      }

      id = R.id.player_rewind;
      ImageView playerRewind = ViewBindings.findChildViewById(rootView, id);
      if (playerRewind == null) {
        break missingId;
      }

      id = R.id.player_seek_bar;
      SeekBar playerSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playerSeekBar == null) {
        break missingId;
      }

      id = R.id.player_share;
      ImageView playerShare = ViewBindings.findChildViewById(rootView, id);
      if (playerShare == null) {
        break missingId;
      }

      id = R.id.player_stop;
      ImageView playerStop = ViewBindings.findChildViewById(rootView, id);
      if (playerStop == null) {
        break missingId;
      }

      id = R.id.player_total_time;
      TextView playerTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (playerTotalTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found their views.
      return new FragmentPlayerBinding((FrameLayout) rootView, blurView, playerBackground,
          playerClose, playerContainer, playerDescriptionLayout, playerDescriptionLine,
          playerDownload, playerDownloadLayout, playerDownloadProgress, playerElapsedTime,
          playerInnerContainer, playerInvisibleDescription, playerLoadProgress, playerMessage,
          playerPlayPause, playerPracticeDescription, playerPracticeName, playerRepeat, playerRewind,
          playerSeekBar, playerShare, playerStop, playerTotalTime);
    }
    // Converts the int id into its resource name. For example, a missing seek bar yields a message
    // ending in ":id/player_seek_bar" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
