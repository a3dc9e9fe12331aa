/*
 * Gives typed access to the dialog_choose_profile_photo layout: a LinearLayout root with a close
 * ImageView and three LinearLayouts beneath it. inflate builds the view tree and passes its root
 * to bind. bind checks the four ids in order and either returns a fully filled instance or throws
 * with the name of the first absent one.
 */
package com.elravio.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elravio.app.R;

public final class DialogChooseProfilePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnChooseProfilePhotoClose;

  @NonNull
  public final LinearLayout chooseProfile;

  @NonNull
  public final LinearLayout chooseProfileChooseFromGallery;

  @NonNull
  public final LinearLayout chooseProfileTakePhoto;

  private DialogChooseProfilePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnChooseProfilePhotoClose, @NonNull LinearLayout chooseProfile,
      @NonNull LinearLayout chooseProfileChooseFromGallery,
      @NonNull LinearLayout chooseProfileTakePhoto) {
    this.rootView = rootView;
    this.btnChooseProfilePhotoClose = btnChooseProfilePhotoClose;
    this.chooseProfile = chooseProfile;
    this.chooseProfileChooseFromGallery = chooseProfileChooseFromGallery;
    this.chooseProfileTakePhoto = chooseProfileTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseProfilePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseProfilePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is done separately so the returned root
    // is the layout's own view, and a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.dialog_choose_profile_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseProfilePhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_choose_profile_photo_close;
      ImageView btnChooseProfilePhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseProfilePhotoClose == null) {
        break missingId;
      }

      // The resource id ends in an underscore while the field is chooseProfile; callers reach this
      // view only through the field name.
      id = R.id.choose_profile_;
      LinearLayout chooseProfile = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfile == null) {
        break missingId;
      }

      id = R.id.choose_profile_choose_from_gallery;
      LinearLayout chooseProfileChooseFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfileChooseFromGallery == null) {
        break missingId;
      }

      id = R.id.choose_profile_take_photo;
      LinearLayout chooseProfileTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (chooseProfileTakePhoto == null) {
        break missingId;
      }

      // Reaching here means all four lookups returned non-null, which is what lets every public
      // field be declared NonNull; the root cast to LinearLayout throws ClassCastException if the
      // root is of another type.
      return new DialogChooseProfilePhotoBinding((LinearLayout) rootView, btnChooseProfilePhotoClose,
          chooseProfile, chooseProfileChooseFromGallery, chooseProfileTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
