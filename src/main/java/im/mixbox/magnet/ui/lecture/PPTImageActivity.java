/*
 * Image viewer for lecture slides that reuses ImageActivity's pager and posts a
 * LecturePPTSlideEvent with the pager position to the event bus whenever a page is selected.
 */
package im.mixbox.magnet.ui.lecture;

import android.app.Activity;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.event.lecture.LecturePPTSlideEvent;
import im.mixbox.magnet.ui.ImageActivity;
import im.mixbox.magnet.ui.fragment.ImageFragment;

import java.util.ArrayList;

public class PPTImageActivity extends ImageActivity {

    /**
     * Delegates to ImageActivity's launcher with this class, so the slide listener below gets
     * installed.
     */
    public static void start(Activity activity, ArrayList<String> urls, int currentPage, ImageFragment.MenuOptions menuOptions) {
        ImageActivity.doStartActivity(activity, PPTImageActivity.class, urls, currentPage, menuOptions);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // super sets up viewPager, so the listener can only be attached after this call.
        super.initViews(savedInstanceState);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // position is the ViewPager's zero-based page index.
                BusProvider.getInstance().post(new LecturePPTSlideEvent(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
