/*
 * Plays prompt sounds from raw resources through one reused MediaPlayer, and maps detection types
 * to their sound resources.
 */
package com.evvera.faceid.live.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.megvii.livenessdetection.Detector;
import com.quabevo.h5sdk.R;

public final class SoundPlayer {

    public Context context;
    public MediaPlayer mediaPlayer;

    public SoundPlayer(Context context) {
        this.context = context;
        mediaPlayer = new MediaPlayer();
    }

    public final void playRawResource(int resourceID) {
        if (mediaPlayer != null) {
            // reset returns the player to idle, so a new data source can be set even during
            // playback.
            mediaPlayer.reset();
            try {
                AssetFileDescriptor fileDescriptor =
                    context.getResources().openRawResourceFd(resourceID);
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),
                    fileDescriptor.getStartOffset(),
                    fileDescriptor.getLength());
                // The player already holds the data source, so the descriptor can be closed before
                // preparing.
                fileDescriptor.close();
                mediaPlayer.setOnPreparedListener(new MediaPlayer
                    .OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mediaPlayer.start();
                    }
                });
                // Prepares without blocking, and playback starts in onPrepared. Failures, such as
                // an invalid resource id, are only printed.
                mediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static int getSoundResId(Detector.DetectionType type) {
        // -1 is returned for any type not listed below, which makes playRawResource fail and print
        // the error instead of playing.
        int soundResId = -1;
        switch (type) {
            case POS_PITCH:
                soundResId = R.raw.meglive_pitch_down;
                break;
            // The three yaw variants share one sound.
            case POS_YAW_LEFT:
            case POS_YAW_RIGHT:
            case POS_YAW:
                soundResId = R.raw.meglive_yaw;
                break;
            case MOUTH:
                soundResId = R.raw.meglive_mouth_open;
                break;
            case BLINK:
                soundResId = R.raw.meglive_eye_blink;
                break;
        }
        return soundResId;
    }
}
