/*
 * Backs the lecture page's main tab. The fragment is built with a lecture id, fetches the lecture
 * on an IO thread each time its view is created, and fills the embedded detail view and
 * gift-purchase entry on the main thread. The view binding is the shared state: it is set in
 * onCreateView and cleared in onDestroyView. Both async callbacks check it first, so a reply that
 * arrives after the view is gone is dropped.
 */
package im.mixbox.magnet.ui.lecture;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.databinding.FragmentLectureMainPageBinding;
import im.mixbox.magnet.ui.fragment.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 讲座页的「主页」标签：从服务器读取讲座并显示其介绍
 */
public class LectureMainPageFragment extends BaseFragment {
    private static final String ARG_LECTURE_ID = "im.mixbox.magnet.lecture_id";

    private FragmentLectureMainPageBinding binding;
    private String lectureId;

    public static LectureMainPageFragment newInstance(String lectureId) {
        LectureMainPageFragment fragment = new LectureMainPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LECTURE_ID, lectureId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was made without arguments, so it must be
        // created through newInstance.
        lectureId = requireArguments().getString(ARG_LECTURE_ID);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentLectureMainPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadLecture();
    }

    /**
     * The subscription is not kept or disposed, so the request runs to completion even after the
     * view is destroyed; the binding checks below handle that.
     */
    @SuppressLint("CheckResult")
    private void loadLecture() {
        binding.loadView.loading();
        API.INSTANCE.getLectureService().getLecture(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    // binding is null once onDestroyView has run, so a late reply must not touch
                    // views.
                    if (binding == null) {
                        return;
                    }
                    binding.loadView.close();
                    setupLecture(lecture);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        if (binding == null) {
                            return;
                        }
                        // The retry action calls loadLecture again, which shows the loading state
                        // and starts a new request.
                        binding.loadView.error(v -> loadLecture());
                    }
                });
    }

    private void setupLecture(Lecture lecture) {
        binding.lectureDetailView.setup(lecture);
        // The gift-purchase row appears only when the lecture has a purchase page URL, and tapping
        // it opens that URL through LinkHelper.
        if (TextUtils.isEmpty(lecture.gift_purchase_h5_url)) {
            binding.giftPurchaseLayout.setVisibility(View.GONE);
        } else {
            binding.giftPurchaseLayout.setVisibility(View.VISIBLE);
            binding.giftPurchaseLayout.setOnClickListener(v -> LinkHelper.startLink(requireContext(), lecture.gift_purchase_h5_url));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the old view tree is released and pending callbacks see null.
        binding = null;
    }
}
