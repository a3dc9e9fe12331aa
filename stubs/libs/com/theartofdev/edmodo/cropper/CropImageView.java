// Stand-in for com.theartofdev.edmodo:android-image-cropper (not served by the Maven registry):
// only the guidelines setting the app passes to CropImage's builder.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /** When a crop frame would show its grid lines. */
    public enum Guidelines {
        ON
    }
}
