/*
 * Reads the bundled liveness model raw resource fully into a byte array.
 */
package com.evvera.faceid.live.util;

import android.content.Context;

import com.quabevo.h5sdk.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ModelLoader {

    public static byte[] loadLivenessModel(Context context) {
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        try {
            inputStream = context.getResources().openRawResource(R.raw.livenessmodel);
            // Copies in 1 KB chunks until read returns -1, so the model size need not be known in
            // advance.
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works. On
            // an IOException, the bytes read so far, possibly none, are returned.
            byteArrayOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return byteArrayOutputStream.toByteArray();
    }
}
