package com.evvera.faceid.live.util;

import android.media.MediaPlayer;

import com.megvii.livenessdetection.Detector;

public final class SoundPlayer$1 implements MediaPlayer.OnCompletionListener {
    final SoundPlayer soundPlayer;
    final Detector.DetectionType type;

    public SoundPlayer$1(SoundPlayer soundPlayer, Detector.DetectionType type) {
        this.soundPlayer = soundPlayer;
        this.type = type;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        soundPlayer.playRawResource(SoundPlayer.getSoundResId(type));
        // reset does not clear this listener. Without clearing it, the newly played sound's
        // completion would trigger this again.
        soundPlayer.mediaPlayer.setOnCompletionListener(null);
    }
}
