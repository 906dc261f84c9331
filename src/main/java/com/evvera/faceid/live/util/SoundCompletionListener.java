/*
 * Plays the prompt sound for one detection type after the current sound ends, then removes itself
 * so it fires once.
 */
package com.evvera.faceid.live.util;

import android.media.MediaPlayer;

import com.megvii.livenessdetection.Detector;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final SoundPlayer soundPlayer;
    final Detector.DetectionType type;

    public SoundCompletionListener(SoundPlayer soundPlayer, Detector.DetectionType type) {
        this.soundPlayer = soundPlayer;
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        soundPlayer.playRawResource(SoundPlayer.getSoundResId(type));
        // The listener is cleared after the next sound starts, so that sound's own completion does
        // not start it again.
        soundPlayer.mediaPlayer.setOnCompletionListener(null);
    }
}
