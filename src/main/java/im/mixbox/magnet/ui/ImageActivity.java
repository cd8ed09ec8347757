/*
 * Shows a list of image URLs in a swipeable pager that starts on a chosen page. The static
 * starters pack the URLs, the start index and the menu options into the intent, and initVariables
 * reads them back with defaults. A bare intent therefore gives an empty pager with every menu
 * entry on. Each page is an ImageFragment given its URL and the shared menu options.
 */
package im.mixbox.magnet.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.fragment.ImageFragment;

import java.util.ArrayList;

/**
 * Full-screen pager over image URLs, one ImageFragment per page, opened and closed with a fade.
 * Subclasses start themselves through doStartActivity and may add to initViews.
 */
public class ImageActivity extends BaseActivity {

    /**
     * Protected so subclasses can reach the pager once initViews has set it up.
     */
    protected ViewPager viewPager;

    private ArrayList<String> urls;
    private int currentPage;
    private ImageFragment.MenuOptions menuOptions;

    /**
     * One image, with every menu entry (forward, save, QR code).
     */
    public static void start(Activity activity, String url) {
        ArrayList<String> urls = new ArrayList<>();
        urls.add(url);
        start(activity, urls, 0, new ImageFragment.MenuOptions(true, true, true));
    }

    public static void start(Activity activity, ArrayList<String> urls, int currentPage, ImageFragment.MenuOptions menuOptions) {
        doStartActivity(activity, ImageActivity.class, urls, currentPage, menuOptions);
    }

    /**
     * Takes the class to launch, so subclasses reuse the same extras and opening fade; the fade is
     * set right after startActivity, as overridePendingTransition requires.
     */
    public static void doStartActivity(Activity activity, Class<? extends ImageActivity> activityClass,
                                       ArrayList<String> urls, int currentPage, ImageFragment.MenuOptions menuOptions) {
        Intent intent = new Intent(activity, activityClass);
        intent.putStringArrayListExtra("im.mixbox.magnet.urls", urls);
        intent.putExtra("im.mixbox.magnet.current_page", currentPage);
        intent.putExtra("im.mixbox.magnet.menu_options", menuOptions);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.activity_fade_open_enter, R.anim.activity_fade_open_exit);
    }

    @Override
    protected void initVariables() {
        urls = getIntent().getStringArrayListExtra("im.mixbox.magnet.urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        currentPage = getIntent().getIntExtra("im.mixbox.magnet.current_page", 0);
        menuOptions = (ImageFragment.MenuOptions) getIntent().getSerializableExtra("im.mixbox.magnet.menu_options");
        // Missing options enable every entry, matching the single-image starter.
        if (menuOptions == null) {
            menuOptions = new ImageFragment.MenuOptions(true, true, true);
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat_image);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // An out-of-range page is ignored and the pager stays on the first image: with three URLs,
        // page 2 opens the third, while 3 or -1 leave it on the first.
        if (currentPage >= 0 && currentPage < urls.size()) {
            viewPager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish, so every way of closing the screen fades out, not just one
        // button.
        overridePendingTransition(R.anim.activity_fade_close_enter, R.anim.activity_fade_close_exit);
    }

    /**
     * A state adapter may destroy fragments far from the current page and rebuild them later
     * through getItem, so each page depends only on its URL and the options.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public Fragment getItem(int position) {
            return ImageFragment.newInstance(urls.get(position), menuOptions);
        }
    }
}
