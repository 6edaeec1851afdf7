// Stand-in for the com.luck.picture.lib picture selector (2.x API): gallery and camera are the files
// in the app's external Pictures folder (see PictureSelectionModel).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public final class PictureSelector {

    static final String EXTRA_RESULT = "com.luck.picture.lib.result";

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        // A null intent throws here, whereas the library returns an empty list for it.
        return (List<LocalMedia>) data.getSerializableExtra(EXTRA_RESULT);
    }
}
