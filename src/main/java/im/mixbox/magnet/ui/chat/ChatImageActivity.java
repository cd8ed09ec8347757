/*
 * Full-screen pager over a list of chat image messages. start packs the messages and a starting
 * index into the intent and opens the screen with a fade. onCreate reads them back, replaces a bad
 * index with 0, and gives the list to a FragmentStatePagerAdapter that builds an ImageFragment for
 * each page from the message's remote or local URI. finish plays the matching fade-out.
 */
package im.mixbox.magnet.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.fragment.ImageFragment;

import io.rong.message.ImageMessage;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ChatImageActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<ImageMessage> imageMessages;
    private int index;

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_image);
        imageMessages = getIntent().getParcelableArrayListExtra("im.mixbox.magnet.messages");
        // The default of -1 means a missing extra falls into the out-of-range branch below.
        index = getIntent().getIntExtra("im.mixbox.magnet.index", -1);
        // Example: with 3 messages, an index of 5 or -1 becomes 0 and a warning is logged.
        if (index < 0 || index >= imageMessages.size()) {
            Timber.w("index [%d] out of bounds", index);
            index = 0;
        }

        setupViewPager();
    }

    private void setupViewPager() {
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(index);
    }

    public static void start(Activity context, ArrayList<ImageMessage> imageMessages, int index) {
        Intent intent = new Intent(context, ChatImageActivity.class);
        intent.putParcelableArrayListExtra("im.mixbox.magnet.messages", imageMessages);
        intent.putExtra("im.mixbox.magnet.index", index);
        context.startActivity(intent);
        // Called right after startActivity so this fade replaces the default transition animation.
        context.overridePendingTransition(R.anim.activity_fade_open_enter, R.anim.activity_fade_open_exit);
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_fade_close_enter, R.anim.activity_fade_close_exit);
    }

    /**
     * FragmentStatePagerAdapter keeps fragments only for pages near the current one and saves the
     * state of the others, so long image lists don't keep every fragment in memory.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return imageMessages.size();
        }

        @Override
        public Fragment getItem(int position) {
            ImageMessage imageMessage = imageMessages.get(position);

            String uri;
            // The remote URI takes priority over the local one. If both are null, the page gets an
            // empty URI string.
            if (imageMessage.getRemoteUri() != null) {
                uri = imageMessage.getRemoteUri().toString();
            } else if (imageMessage.getLocalUri() != null){
                uri = imageMessage.getLocalUri().toString();
            } else {
                Timber.w("image message remoteUri and localUri both null");
                uri = "";
            }

            return ImageFragment.newInstance(uri,
                    new ImageFragment.MenuOptions(true, true, true));
        }
    }
}
