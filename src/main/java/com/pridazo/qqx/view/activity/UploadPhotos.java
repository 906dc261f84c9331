package com.pridazo.qqx.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import timber.log.Timber;

/**
 * The photo of a credential page, taken with the camera or chosen from the files.
 */
final class UploadPhotos {

  private UploadPhotos() {
  }

  /**
   * Offers the camera and the files; the photo comes back to onActivityResult under requestCode.
   */
  static void choose(Activity activity, int requestCode) {
    new AlertDialog.Builder(activity)
        .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
          Intent intent;
          if (which == 0) {
            // No output file is given to the capture, so read gets only the thumbnail from the
            // result's extras.
            intent = new Intent("android.media.action.IMAGE_CAPTURE");
          } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
          }
          try {
            activity.startActivityForResult(intent, requestCode);
          } catch (Exception e) {
            Timber.w(e, "no app takes %s", intent.getAction());
          }
        })
        .show();
  }

  /**
   * The JPEG bytes of the photo in a result, or null when there is none.
   */
  @Nullable
  static byte[] read(Activity activity, int resultCode, @Nullable Intent data) {
    if (resultCode != Activity.RESULT_OK || data == null) {
      return null;
    }
    Uri uri = data.getData();
    if (uri != null) {
      // A picked file comes back as a content Uri, and its bytes are copied as they are, whatever
      // their format.
      try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
        if (in == null) {
          return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Read in 8 KB chunks, but the whole file ends up in memory.
        byte[] buffer = new byte[8192];
        int count;
        while ((count = in.read(buffer)) != -1) {
          out.write(buffer, 0, count);
        }
        return out.toByteArray();
      } catch (IOException e) {
        Timber.w(e, "cannot read %s", uri);
        return null;
      }
    }
    // The camera without an output file hands back a thumbnail.
    Object thumbnail = data.getExtras() == null ? null : data.getExtras().get("data");
    if (thumbnail instanceof Bitmap) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      ((Bitmap) thumbnail).compress(Bitmap.CompressFormat.JPEG, 90, out);
      return out.toByteArray();
    }
    return null;
  }

  /**
   * A photo as a part of a multipart upload.
   */
  static MultipartBody.Part part(String key, String fileName, byte[] photo) {
    return MultipartBody.Part.createFormData(key, fileName, RequestBody.create(MediaType.parse("image/*"), photo));
  }
}
