/*
 * Starts the activity behind each file-chooser option of ChooserPickerWindow: the camera writing
 * to a FileProvider Uri, the PictureSelector image gallery, or PickerActivity. Each option uses
 * its own request code, so the host activity's result can tell which one answered. The camera's
 * target is kept in the static imageUri because the shot is written to that Uri rather than read
 * from the result.
 */
package com.sj33333.gridmemberassistant.picker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.sj33333.gridmemberassistant.picker.picker.PickerActivity;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;

import java.io.File;

/**
 * The three ways a web page's file input can be answered. Each starts an activity whose result
 * the activity hands to MVWebChoromeClient.onActivityResultFileChooser.
 */
public class PickerAchieve {

    public static final int REQUEST_FILE = 2222;
    public static final int REQUEST_CAMERA = 5555;
    public static final int REQUEST_ALBUM = 6666;

    /** Where the last camera shot is written (a Uri of the app's picker FileProvider). */
    public static Uri imageUri;

    static void takePhoto(Activity activity) {
        // The current time in milliseconds makes a new file name for each shot. mkdirs makes sure
        // the folder exists before the camera writes to it.
        File file = new File(AppUtil.fileCat, "camera_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        // The authority has to match a FileProvider declared as the package name plus
        // ".pickerFileProvider". The read and write grant flags below let the camera app write to
        // this content Uri.
        imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".pickerFileProvider", file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    static void openAlbum(Activity activity, int maxSelect) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(AppUtil.getChooserStyle())
                .isDisplayCamera(false)
                .setSelectionMode(maxSelect > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                .setMaxSelectNum(maxSelect)
                .setImageEngine(GlideEngine.createGlideEngine())
                .forResult(REQUEST_ALBUM);
    }

    static void openFile(Activity activity) {
        activity.startActivityForResult(new Intent(activity, PickerActivity.class), REQUEST_FILE);
    }
}
