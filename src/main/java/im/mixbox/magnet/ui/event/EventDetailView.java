/*
 * Fills one event page from an Event in a single setData pass. EventItemViewModel supplies the
 * type badge, EventStateShowHelper the state and audit texts and colors, and EventPriceHelper the
 * price. One piece of state, `rejected`, is written by setData and read by
 * setOnSubmitAuditAgainListener. So setData must come first, and the listener must be set again
 * after each new setData. Member avatars come from the preview id list through a small horizontal
 * RecyclerView adapter.
 */
package im.mixbox.magnet.ui.event;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.OpenMapHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.databinding.ViewEventDetailBinding;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.MoneyUtil;
import im.mixbox.magnet.util.PixelUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of an event page: state, audit state, title, time, address, creator, price, members,
 * description and images.
 */
public class EventDetailView extends FrameLayout {

    private ViewEventDetailBinding binding;
    /**
     * Written only by setData and false until then. Calling the listener setter before setData
     * therefore keeps the button hidden.
     */
    private boolean rejected;
    private final MemberAvatarAdapter memberAvatarAdapter = new MemberAvatarAdapter();

    public EventDetailView(Context context) {
        this(context, null);
    }

    public EventDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = ViewEventDetailBinding.inflate(LayoutInflater.from(context), this, true);
        // Horizontal and not reversed, so avatars run left to right in list order.
        binding.detailMembers.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.detailMembers.setAdapter(memberAvatarAdapter);
        binding.detailImage.registerDefaultClickListener();
    }

    public void setData(Event event) {
        EventItemViewModel itemViewModel = new EventItemViewModel(event);
        binding.type.setText(itemViewModel.getTypeText());
        binding.type.setBackgroundResource(itemViewModel.getTypeBackground());
        binding.detailTitle.setText(event.title);

        binding.detailState.setText(EventStateShowHelper.getStatePrompt(event));
        binding.detailState.setTextColor(EventStateShowHelper.getStateTextColor(event));
        binding.detailLayoutState.setBackgroundResource(EventStateShowHelper.getStateBackground(event));

        // Only events still under audit or rejected show their audit state.
        Event.AuditState auditState = event.getAuditState();
        boolean showAudit = auditState == Event.AuditState.PENDING || auditState == Event.AuditState.REJECTED;
        binding.detailLayoutAuditState.setVisibility(showAudit ? View.VISIBLE : View.GONE);
        binding.detailAuditState.setText(EventStateShowHelper.getAuditStatePrompt(event));
        binding.detailAuditState.setTextColor(EventStateShowHelper.getAuditStateTextColor(event));
        binding.detailLayoutAuditState.setBackgroundResource(EventStateShowHelper.getAuditStateBackground(event));
        // Stored for setOnSubmitAuditAgainListener, which may be called after this method.
        rejected = auditState == Event.AuditState.REJECTED;
        // The reason shows only for a rejected event with a non-empty reason. For example, a
        // pending event that still carries a reason keeps it hidden.
        binding.detailRejectReason.setVisibility(rejected && !TextUtils.isEmpty(event.rejected_reason) ? View.VISIBLE : View.GONE);
        binding.detailRejectReason.setText(event.rejected_reason);
        // Reset on every setData, so a view given a new event never keeps the button. Only
        // setOnSubmitAuditAgainListener shows it again.
        binding.submitAuditAgain.setVisibility(View.GONE);

        binding.detailTime.setText(DateTimeUtils.formatStartEndTime(event.start_time, event.end_time));
        binding.detailAddress.setText(event.address);
        binding.address.setText(event.address);
        // The address row hides when the address is empty. The map action inside it also needs an
        // offline event.
        binding.layoutAddress.setVisibility(TextUtils.isEmpty(event.address) ? View.GONE : View.VISIBLE);
        // The listener captures this event's address at bind time.
        binding.addressAction.setOnClickListener(v -> OpenMapHelper.openMap(getContext(), event.address));
        binding.addressAction.setVisibility(event.isOffline() ? View.VISIBLE : View.GONE);

        // Without a creator, the avatar and name keep whatever they showed before, but the role
        // mark is set either way.
        if (event.creator != null) {
            UserAvatarHelper.displayCircleAvatar(binding.detailAvatar, event.creator.user_id);
            binding.detailName.setText(event.creator.nickname);
        }
        binding.detailRoleMark.setText(R.string.event_creator);

        int price = EventPriceHelper.INSTANCE.getEventPrice(event);
        // Only a price of exactly 0 shows the free text. Any other value, negative included, is
        // formatted by MoneyUtil.
        binding.detailPrice.setText(price == 0 ? getContext().getString(R.string.free) : MoneyUtil.getShowContentWithSign(price));

        binding.detailMemberCount.setText(getContext().getString(R.string.event_attend_person_count, event.members_count));
        // A null preview list empties the avatar row instead of failing.
        memberAvatarAdapter.setUserIds(event.preview_member_ids);

        binding.detailDesc.setText(event.desc);
        binding.detailImage.setImages(event.images);
        // Null or empty images hide the image area, after the empty list has been set on it.
        binding.detailImage.setVisibility(event.images == null || event.images.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the "submit again" action of a rejected event to its creator.
     */
    public void setOnSubmitAuditAgainListener(View.OnClickListener listener) {
        // Shown only when the last setData found the event rejected; otherwise the listener sits
        // on a hidden view.
        binding.submitAuditAgain.setVisibility(rejected ? View.VISIBLE : View.GONE);
        binding.submitAuditAgain.setOnClickListener(listener);
    }

    /**
     * Static, so it holds no reference to the outer view. It keeps its own copy of the ids.
     */
    private static class MemberAvatarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<String> userIds = new ArrayList<>();

        void setUserIds(List<String> ids) {
            // Clearing and copying means the adapter never shares the caller's list. Later changes
            // to that list do not show until setUserIds is called again.
            userIds.clear();
            if (ids != null) {
                userIds.addAll(ids);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is a plain ImageView built in code, 28dp square with a 4dp gap on the
            // right, so there is a single view type.
            ImageView imageView = new ImageView(parent.getContext());
            int size = PixelUtils.dp2px(28);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.rightMargin = PixelUtils.dp2px(4);
            imageView.setLayoutParams(params);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The cast always holds, because onCreateViewHolder only ever creates ImageViews.
            UserAvatarHelper.displayCircleAvatar((ImageView) holder.itemView, userIds.get(position));
        }

        @Override
        public int getItemCount() {
            return userIds.size();
        }
    }
}
