package im.mixbox.magnet.player;

import im.mixbox.magnet.ui.BaseActivity;

/**
 * Base of the screens whose layout holds the music playback bar (the fragment with id
 * controls). The bar itself follows the player; this class only gives those screens the common
 * BaseActivity life cycle.
 */
public abstract class MusicBaseActivity extends BaseActivity {
}
