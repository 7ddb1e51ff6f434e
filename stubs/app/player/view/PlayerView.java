// Stand-in for app.player.view.PlayerView (vendor media SDK, absent): a player view, plain, with
// the listener of its proxy file generation.
package app.player.view;

import android.content.Context;
import android.widget.FrameLayout;

public class PlayerView extends FrameLayout {
    /** Listener of proxy file generation. */
    public interface GenerationListener {
    }

    public GenerationListener generationListener;

    public PlayerView(Context context) {
        super(context);
    }
}
