/*
 * Inflates its layout once in the constructor, attached to this frame, and afterwards only writes
 * into the bound views. setup fills every field from the given Community and rebinds the button,
 * so calling it again for another community overwrites everything from the previous one.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.common.LinkHelper;
import im.mixbox.magnet.data.model.Community;
import im.mixbox.magnet.databinding.ViewCommunityIntroduceCardBinding;

/**
 * 讲座详情页中讲座所属社群的介绍卡片：头像、名称、简介、成员数与创建天数，点击查看社群
 */
public class CommunityIntroduceCardView extends FrameLayout {
    private final ViewCommunityIntroduceCardBinding binding;

    public CommunityIntroduceCardView(Context context) {
        // Delegates so that creation from code and from XML both inflate the layout.
        this(context, null);
    }

    public CommunityIntroduceCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCommunityIntroduceCardBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * community.stat 需已设置
     */
    public void setup(Community community) {
        ImageLoaderHelper.displayRoundRadius4(binding.cover, community.icon);
        binding.name.setText(community.name);
        binding.desc.setText(community.info);
        // The numbers are shown as plain decimal strings, and the labels beside them are fixed
        // resource texts.
        binding.memberCount.setText(String.valueOf(community.stat.member_num));
        binding.countPrompt1.setText(R.string.community_introduce_member_count);
        binding.createdDays.setText(String.valueOf(community.stat.created_days));
        binding.countPrompt2.setText(R.string.community_introduce_created_days);
        binding.lookCommunity.setText(R.string.community_introduce_look);
        // The lambda captures this community, so a later setup call replaces the link with the new
        // one's h5_passages_url.
        binding.lookCommunity.setOnClickListener(v -> LinkHelper.startLink(getContext(), community.h5_passages_url));
    }
}
