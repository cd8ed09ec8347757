/*
 * Shows one slide image, identified by URL, from the lecture whose id is given, and builds the
 * list of that lecture's slide URLs along with the index of the shown one. onAttach reads the
 * arguments and creates the list. onViewCreated then loads the lecture from Realm, fills the list
 * and displays the image, so it depends on that order.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.db.model.RealmSlideImage;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.Utils;

import java.util.ArrayList;

public class PPTFragment extends BaseFragment {
    public static PPTFragment newInstance(String lectureId, String imageUrl) {
        // Only the lecture id is checked here.
        Utils.checkNotNull(lectureId);
        PPTFragment fragment = new PPTFragment();
        Bundle bundle = new Bundle();
        bundle.putString("im.mixbox.magnet.lecture_id", lectureId);
        bundle.putString("im.mixbox.magnet.image_url", imageUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.fragment_ppt_draweeview)
    ImageView pptImageView;

    private String lectureId;
    private String imageUrl;

    private RealmLecture realmLecture;

    private ArrayList<String> bigImageUrlList;
    /**
     * Index of imageUrl in the slide list; stays 0 if no slide matches.
     */
    private int initPosition;

    public void initBigImageUrlList() {
        // Walks the slides in order and records the index that matches imageUrl. When the viewer
        // is not the speaker and the lecture has started, the walk stops at the match. With slides
        // [a, b, c] and imageUrl b, the list is [a, b] in that case and [a, b, c] otherwise, with
        // initPosition 1 in both.
        for (int i = 0; i < realmLecture.getSlide().getImages().size(); i++) {
            RealmSlideImage image = realmLecture.getSlide().getImages().get(i);
            bigImageUrlList.add(image.getUrl());
            if (image.getUrl().equals(imageUrl)) {
                initPosition = i;
                if (!realmLecture.isSpeaker() && realmLecture.isStart()) {
                    return;
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        bigImageUrlList = new ArrayList<>();
        lectureId = getArguments().getString("im.mixbox.magnet.lecture_id");
        imageUrl = getArguments().getString("im.mixbox.magnet.image_url");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ppt, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realmLecture = RealmLectureHelper.findById(getRealm(), lectureId);
        initBigImageUrlList();
        ImageLoaderHelper.displayFitCenterImageView(pptImageView, imageUrl);
    }
}
