/*
 * Read-only view of one Member's sign-up, inflated into this vertical LinearLayout. The
 * constructor sets the fixed labels once, and setData overwrites every value each time it is
 * called.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.databinding.ViewEventApplyInfoBinding;

/**
 * One member's sign-up: number, name, nickname, phone and the extra info they gave.
 */
public class EventApplyInfoView extends LinearLayout {

    private final ViewEventApplyInfoBinding binding;

    public EventApplyInfoView(Context context) {
        this(context, null);
    }

    public EventApplyInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Passing this as the parent attaches the layout's views directly into this LinearLayout.
        binding = ViewEventApplyInfoBinding.inflate(LayoutInflater.from(context), this);
        binding.nameItem.setLeftText(R.string.event_apply_real_name);
        binding.phoneNumberItem.setLeftText(R.string.event_apply_phone);
        binding.supplementInfoDesc.setText(R.string.event_apply_supplement_info);
    }

    public void setData(Member member) {
        binding.applyNum.setText(getContext().getString(R.string.event_apply_number, member.number));
        binding.nameItem.setCenterText(member.name);
        // The nickname row and its divider are hidden together when the nickname is null or empty,
        // so no blank row shows.
        boolean hasNickname = !TextUtils.isEmpty(member.nickname);
        binding.nicknameLayout.setVisibility(hasNickname ? VISIBLE : GONE);
        binding.nicknameDivider.setVisibility(hasNickname ? VISIBLE : GONE);
        binding.nickname.setText(member.nickname);
        binding.phoneNumberItem.setCenterText(member.phone);
        // A null info becomes an empty string, so a view given new data clears its earlier text.
        binding.supplementInfo.setText(TextUtils.isEmpty(member.info) ? "" : member.info);
    }
}
