// Stand-in for the com.luck.picture.lib picture selector's options chain. Gallery: the image (or video) files
// of getExternalFilesDir(DIRECTORY_PICTURES) by name, at most maxSelectNum (1 in SINGLE mode); camera: the newest
// image there. A video comes back as a phone's picker hands it back on Android 10+: its path is the media store's
// content://media/external/video/media/ID, whose _data column holds the file, and a file the media store does not
// list is not offered. forResult(requestCode) has no picker activity to return from, so it calls the activity's
// protected onActivityResult by reflection, posted to the main looper like a real result.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum;
    private int selectionMode = PictureConfig.MULTIPLE;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    /**
     * Like every option setter from here through videoMaxSecond, this ignores its argument. No
     * image engine, preview, camera tile, crop, compression, aspect ratio, GIF or duration limit
     * is applied here, whereas the library acts on each of these.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int count) {
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean enable) {
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean enable) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel isGif(boolean enable) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean sync) {
        return this;
    }

    public PictureSelectionModel isDragFrame(boolean enable) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            // Fewer picks than minSelectNum cancel the whole selection here. The library instead
            // keeps its page open and does not let the user confirm until the minimum is met.
            if (!result.isEmpty() && result.size() >= minSelectNum) {
                listener.onResult(result);
            } else {
                listener.onCancel();
            }
        });
    }

    public void forResult(int requestCode) {
        ArrayList<LocalMedia> result = pick();
        new Handler(Looper.getMainLooper()).post(() -> {
            boolean ok = !result.isEmpty() && result.size() >= minSelectNum;
            Intent data = ok ? new Intent().putExtra(PictureSelector.EXTRA_RESULT, result) : null;
            try {
                Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                m.setAccessible(true);
                m.invoke(activity, requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    private ArrayList<LocalMedia> pick() {
        List<String> types = mimeType == PictureMimeType.ofVideo()
                ? Arrays.asList("mp4", "3gp", "webm", "mkv") : Arrays.asList("jpg", "jpeg", "png", "webp");
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles(f -> f.isFile()
                && types.contains(f.getName().substring(f.getName().lastIndexOf('.') + 1).toLowerCase()));
        List<File> found = files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
        found.sort((a, b) -> a.getName().compareTo(b.getName()));
        if (camera && !found.isEmpty()) {
            File newest = found.get(0);
            for (File f : found) {
                if (f.lastModified() >= newest.lastModified()) {
                    newest = f;
                }
            }
            found = Arrays.asList(newest);
        }
        Map<String, String> videos = mimeType == PictureMimeType.ofVideo() ? videoUris() : null;
        int max = selectionMode == PictureConfig.SINGLE ? 1 : maxSelectNum;
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (File f : found) {
            String path = videos == null ? f.getAbsolutePath() : videos.get(f.getAbsolutePath());
            if (path != null && result.size() < max) {
                result.add(new LocalMedia(path));
            }
        }
        return result;
    }

    /** The media store's videos: file path (_data) to content URI. */
    private Map<String, String> videoUris() {
        Map<String, String> uris = new HashMap<>();
        Uri store = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        try (Cursor c = activity.getContentResolver().query(store,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA}, null, null, null)) {
            while (c != null && c.moveToNext()) {
                uris.put(c.getString(1), ContentUris.withAppendedId(store, c.getLong(0)).toString());
            }
        }
        return uris;
    }
}
