/*
 * Fills a reusable lecture summary card from one Lecture. The constructor inflates the layout into
 * this FrameLayout and wires a horizontal member-avatar list. setup copies each field into its
 * view and formats times and counts through string resources. Optional parts are shown or hidden
 * from the lecture's data. setup sets each optional view both visible and gone, so calling it
 * again with another lecture leaves no state behind from the first.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.databinding.ViewLectureDetailBinding;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.view.textview.ReplaceLinkHelper;

import android.text.TextUtils;

/**
 * 讲座主页中的讲座介绍：主题、主讲人、时间、时长、参加人数、所属社群与介绍
 */
public class LectureDetailView extends FrameLayout {
    private final ViewLectureDetailBinding binding;
    private final LectureDetailMemberAdapter memberAdapter;

    public LectureDetailView(Context context) {
        this(context, null);
    }

    public LectureDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated views become children of this FrameLayout and
        // nothing else adds them.
        binding = ViewLectureDetailBinding.inflate(LayoutInflater.from(context), this, true);
        memberAdapter = new LectureDetailMemberAdapter(context);
        // Preview members scroll sideways in one row; the adapter is created once and only gets
        // new data in setup.
        binding.recyclerviewMembers.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        binding.recyclerviewMembers.setAdapter(memberAdapter);
    }

    public void setup(Lecture lecture) {
        binding.lectureName.setText(lecture.title);
        binding.speakerName.setText(getContext().getString(R.string.lecture_detail_speaker, lecture.getPresenterNickname()));
        binding.startTime.setText(getContext().getString(R.string.lecture_detail_start_time, DateTimeUtils.formatFullTime(lecture.start_time)));
        binding.duration.setText(getContext().getString(R.string.lecture_detail_duration_prompt, DateTimeUtils.getTimeFromSecond(lecture.duration)));
        // The count is prefixed to the prompt text, e.g. 12 attendees gives "12" followed by the
        // prompt.
        binding.attendeesCount.setText(lecture.attendees_count + getContext().getString(R.string.lecture_detail_member_count_prompt));
        memberAdapter.setData(lecture.preview_member_ids);
        // A lecture with no group hides the community line entirely rather than showing an empty
        // label.
        if (lecture.group == null) {
            binding.community.setVisibility(GONE);
        } else {
            binding.community.setVisibility(VISIBLE);
            binding.community.setText(getContext().getString(R.string.lecture_list_community_prompt, lecture.group.name));
        }
        // An empty or null description shows the placeholder text; otherwise links in it become
        // clickable spans.
        binding.introduction.setText(TextUtils.isEmpty(lecture.desc)
                ? getContext().getString(R.string.lecture_empty_desc) : ReplaceLinkHelper.replaceLinkWithSpan(lecture.desc));
        if (TextUtils.isEmpty(lecture.introduction_image_url)) {
            binding.introductionImage.setVisibility(GONE);
        } else {
            binding.introductionImage.setVisibility(VISIBLE);
            GlideHelper.loadImage(binding.introductionImage, lecture.introduction_image_url);
        }
        // The visibility and the text both come from the same helper's check on the same lecture.
        binding.memberBuyPrompt.setVisibility(LectureMemberBuyPromptHelper.INSTANCE.isShowMemberBuyPrompt(lecture) ? VISIBLE : GONE);
        binding.memberBuyPrompt.setText(LectureMemberBuyPromptHelper.INSTANCE.getMemberBuyPromptText(lecture));
    }
}
