/*
 * Gives result screens a fixed start-up order: BaseActivity registers the screen, the subclass's
 * layout is set, its views are bound, and then init runs. Subclasses override getLayoutId and init
 * instead of onCreate, and can play a one-shot sound that frees its own player.
 */
package com.dalvafen.device.activity.base;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.RawRes;

import butterknife.ButterKnife;

import com.dalvafen.device.pojo.DeviceSetupInfo;

/**
 * Base of the screens that show how a device setup went: sets the layout of
 * {@link #getLayoutId()}, binds its views, then calls {@link #init()}.
 */
public abstract class DeviceTaskActivity extends BaseActivity {

    /** The setup this screen reports on. */
    protected DeviceSetupInfo mSetupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks the views up in this layout.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Runs last, so init can use every bound view.
        init();
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /** Sets the screen up once its views are bound. */
    protected void init() {
    }

    /** Plays a raw sound once; does nothing when the sound cannot be played. */
    protected void playSound(@RawRes int soundRes) {
        // MediaPlayer.create returns null when the resource cannot be prepared, which is the case
        // the next check drops.
        MediaPlayer player = MediaPlayer.create(this, soundRes);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Releases the player once playback ends, so every call frees its own player and
                // none is kept in a field.
                mp.release();
            }
        });
        player.start();
    }
}
