/*
 * Shows a lecture's slide images as pages of a view pager and keeps the displayed slide in step
 * with playback or with the lecture's current slide. The host must call setRealmLecture before
 * setupPlayList or updateImageList, since both read the lecture. updateImageList fills
 * pptImageList, and the inner adapter reads that list for its page count and for each page
 * fragment. scrollImageListByPosition finds the play-list entry for a time and moves the pager
 * only when that entry names a different image. Touch events can be offered to an outside callback
 * before the view handles them.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlide;
import im.mixbox.magnet.data.db.model.RealmSlideImage;
import im.mixbox.magnet.data.model.lecture.PlayListItem;
import im.mixbox.magnet.data.model.lecture.SlideImage;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.lecture.ppt.PPTFragment;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.ListUtils;
import im.mixbox.magnet.view.NonSlipViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LecturePPTView extends FrameLayout {

    @BindView(R.id.view_lecture_ppt_viewpager)
    NonSlipViewPager pptViewPager;
    private OnDispatchTouchEventCallback dispatchTouchEventCallback;

    /**
     * Play-list entries sorted by setupPlayList; this stays null until that call, and while it is
     * null or empty scrollImageListByPosition does nothing.
     */
    private List<PlayListItem> playList;
    private RealmLecture lecture;
    private PagerAdapter pagerAdapter;
    /**
     * Backing list for the adapter; it is cleared and refilled in place, so the adapter keeps
     * reading the same list instance.
     */
    private List<SlideImage> pptImageList;
    public LecturePPTView(@NonNull Context context) {
        this(context, null);
    }

    public LecturePPTView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Linear scan for the first image with the given id; an id that is not found, including null,
     * yields 0, so the pager falls back to the first slide.
     */
    private int findImagePositionByImageId(String imageId) {
        int position = 0;
        for (int i = 0; i < pptImageList.size(); i++) {
            SlideImage slideImage = pptImageList.get(i);
            if (slideImage.id.equals(imageId)) {
                position = i;
                break;
            }
        }
        return position;
    }

    /**
     * Returns null when the pager's current index is not a valid list index, for example index 0
     * with an empty list, so any non-null lookup result then counts as a change.
     */
    private String getCurrentImageId() {
        String imageId = null;
        if (pptViewPager.getCurrentItem() < pptImageList.size()) {
            SlideImage currentSlideImage = pptImageList.get(pptViewPager.getCurrentItem());
            imageId = currentSlideImage.id;
        }
        return imageId;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_ppt, this);
        ButterKnife.bind(this, this);
        setupViewPager();
    }

    private void setupViewPager() {
        pptImageList = new ArrayList<>();
        // The context must be a BaseActivity; any other context makes this cast fail while the
        // view is being constructed.
        pagerAdapter = new PagerAdapter(((BaseActivity) getContext()).getSupportFragmentManager());
        pptViewPager.setAdapter(pagerAdapter);

        pptViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * If the callback returns true, the event counts as consumed and the pager and other children
     * never receive it; otherwise normal dispatch runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dispatchTouchEventCallback != null) {
            return dispatchTouchEventCallback.dispatchEvent(ev) || super.dispatchTouchEvent(ev);
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void scrollImageListByPosition(long playTime) {
        if (ListUtils.isEmpty(playList)) {
            return;
        }
        // Integer division by 1000 before the lookup, so 65400 becomes 65 and every value from
        // 65000 to 65999 maps to the same entry.
        PlayListItem itemByPosition = LecturePlayListUtil.INSTANCE.getPlayItemByPosition(playList, playTime / 1000);

        // The pager moves only on a real change, so setCurrentItem is not called again for the
        // page already shown.
        if (itemByPosition != null && itemByPosition.image_id != null &&
                !itemByPosition.image_id.equals(getCurrentImageId())) {

            setCurrentImageByImageId(itemByPosition.image_id);
        }
    }

    public void setCurrentImageByImageId(String imageId) {
        int position = findImagePositionByImageId(imageId);
        setCurrentImageByPosition(position);
    }

    public void setCurrentImageByPosition(int position) {
        pptViewPager.setCurrentItem(position);
    }

    public void setOnDispatchTouchEventCallback(OnDispatchTouchEventCallback dispatchTouchEventCallback) {
        this.dispatchTouchEventCallback = dispatchTouchEventCallback;
    }

    public void setRealmLecture(RealmLecture lecture) {
        this.lecture = lecture;
    }

    /**
     * Parses the play list stored as JSON on the lecture's slide; Gson returns null for null or
     * empty input, and that case is replaced by an empty list before sorting.
     */
    public void setupPlayList() {
        Type listType = new TypeToken<List<PlayListItem>>() {}.getType();
        playList = JsonUtils.getGson().fromJson(lecture.getSlide().getPlayListJson(), listType);

        if (playList == null) {
            playList = new ArrayList<>();
        }

        playList = LecturePlayListUtil.INSTANCE.sortPlayListByOffset(playList);
    }

    /**
     * Rebuilds the pages from the slide's images, then picks a start page: the slide's current
     * image if the lecture has started, else the first page. No page is selected when there are no
     * images.
     */
    public void updateImageList(RealmSlide realmSlide) {
        pptImageList.clear();
        for (RealmSlideImage realmSlideImage : realmSlide.getImages()) {
            pptImageList.add(new SlideImage(realmSlideImage));
        }
        pagerAdapter.notifyDataSetChanged();
        if (pptImageList.size() > 0) {
            if (lecture.isStart()) {
                setCurrentImageByImageId(realmSlide.getCurrentId());
            } else {
                setCurrentImageByPosition(0);
            }
        }
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return pptImageList.size();
        }

        @Override
        public Fragment getItem(int position) {
            return PPTFragment.newInstance(lecture.getId(), pptImageList.get(position).url);
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page on
         * notifyDataSetChanged, so refilled images replace the old fragments instead of reusing
         * them.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    public interface OnDispatchTouchEventCallback {
        boolean dispatchEvent(MotionEvent ev);
    }
}
