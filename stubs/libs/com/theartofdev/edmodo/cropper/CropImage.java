// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the Maven registry):
// lets the user pick an image with the system picker, uncropped, and hands back its Uri.
package com.theartofdev.edmodo.cropper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class CropImage {

    /** The request code of the result that start(...) asks for. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 4203;

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The picked image from a result delivered under CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
    public static ActivityResult getActivityResult(@Nullable Intent data) {
        return new ActivityResult(data != null ? data.getData() : null);
    }

    public static final class ActivityBuilder {

        private ActivityBuilder() {
        }

        /** Kept for the caller's sake: the picker has no crop frame to draw guidelines on. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** Starts the picker so that its result comes to the fragment's onActivityResult. */
        @SuppressWarnings("deprecation")
        public void start(Context context, Fragment fragment) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            try {
                fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
            } catch (ActivityNotFoundException e) {
                // No picker on this device: nothing to choose from, so no result comes.
            }
        }
    }

    public static final class ActivityResult {

        @Nullable
        private final Uri uri;

        ActivityResult(@Nullable Uri uri) {
            this.uri = uri;
        }

        /**
         * The picked image, or null when nothing was picked. Not marked @Nullable: the app reads it
         * as a non-null Uri once the result is RESULT_OK.
         */
        public Uri getUri() {
            return uri;
        }
    }
}
