package components;

import android.view.View;

/**
 * The video call card's buttons: index 0 (primary) runs the config's minimize action, any other
 * index (secondary) its finish action, each with the card's room id.
 */
public final class VideoCallClickListener implements View.OnClickListener {
    public final VideoCallConfig config;
    public final int index;

    public VideoCallClickListener(VideoCallConfig config, int index) {
        this.config = config;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index == 0) {
            config.minimize.invoke(config.roomChatId);
        } else {
            config.finish.invoke(config.roomChatId);
        }
    }
}
