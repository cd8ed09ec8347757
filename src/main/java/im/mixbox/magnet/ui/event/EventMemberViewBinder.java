/*
 * Binds EventMemberViewModel rows and handles the sign-in switch. A tap asks the server to flip
 * the member's state for this event. The binder then writes the server's answer into the model and
 * redraws just that row. What each row shows depends on the MemberShowPresenter, which is asked on
 * every bind, so it should be set before the list binds.
 */
package im.mixbox.magnet.ui.event;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.databinding.ItemEventMemberBinding;
import im.mixbox.magnet.util.GenderUtil;
import im.mixbox.magnet.util.ToastUtils;

import me.drakeet.multitype.ItemViewBinder;

import retrofit.client.Response;

/**
 * A member of an event: avatar, name, gender and sign-up number; for the creator and volunteers
 * also the phone number and a sign-in switch.
 */
public class EventMemberViewBinder extends ItemViewBinder<EventMemberViewModel, EventMemberViewBinder.ViewHolder> {

    /**
     * Sent with every check-in request, because the rows themselves do not carry the event.
     */
    private final String eventId;
    /**
     * Starts with the least-privileged policy, so phone numbers and sign-in stay hidden until a
     * caller grants more.
     */
    private EventMemberPresenter.MemberShowPresenter memberShowPresenter = new EventMemberPresenter.CommonShowPresenter();

    public EventMemberViewBinder(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Only rows bound after this call use the new policy; rows already on screen change once the
     * adapter rebinds them.
     */
    public void setMemberShowPresenter(EventMemberPresenter.MemberShowPresenter memberShowPresenter) {
        this.memberShowPresenter = memberShowPresenter;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(ItemEventMemberBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull EventMemberViewModel item) {
        ItemEventMemberBinding binding = holder.binding;
        Member member = item.getMember();
        UserAvatarHelper.displayCircleAvatar(binding.avatar, member.user_id);
        binding.nickname.setText(item.getName());
        // A gender that is neither male nor female hides the icon. The GONE is needed because a
        // reused holder may still show the previous member's icon.
        if (GenderUtil.isMale(member.gender)) {
            binding.gender.setVisibility(View.VISIBLE);
            binding.gender.setImageResource(R.drawable.discover_icon_male);
        } else if (GenderUtil.isFemale(member.gender)) {
            binding.gender.setVisibility(View.VISIBLE);
            binding.gender.setImageResource(R.drawable.discover_icon_female);
        } else {
            binding.gender.setVisibility(View.GONE);
        }
        binding.number.setText(holder.itemView.getContext().getString(R.string.event_member_number, member.number));
        binding.phoneNumber.setVisibility(memberShowPresenter.isShowPhoneNumber() ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden, so the view never keeps a previous
        // member's number.
        binding.phoneNumber.setText(member.phone);
        binding.arrow.setVisibility(View.GONE);
        binding.signInLayout.setVisibility(memberShowPresenter.canSignIn() ? View.VISIBLE : View.GONE);
        binding.signInState.setText(item.isSignIn() ? R.string.event_member_signed_in : R.string.event_member_sign_in);
        // The listener is bound even when the layout is hidden, but a GONE view receives no taps,
        // so only creators and volunteers can trigger sign-in.
        binding.signInLayout.setOnClickListener(v -> signIn(holder, item));
    }

    private void signIn(ViewHolder holder, EventMemberViewModel item) {
        // Requests the opposite of the state shown: a member shown as signed in sends false.
        boolean signIn = !item.isSignIn();
        ApiHelper.getEventService().memberCheckIn(eventId, item.getMember().id, signIn, new ApiV3Callback<Member>() {
            @Override
            public void onSuccess(Member member, @NonNull Response response) {
                // Stores the value the server returned rather than the one requested, so the row
                // matches the server even if the state did not change.
                item.setSignIn(member.registered);
                // The position is read when the reply arrives, since the row may have moved
                // meanwhile. NO_POSITION means the row has left the adapter, so only the model is
                // updated.
                int position = holder.getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    getAdapter().notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(@NonNull ApiError error) {
                // The model and the row stay as they were, so the switch still shows the old
                // state.
                ToastUtils.shortT(error.getErrorMessage());
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemEventMemberBinding binding;

        ViewHolder(ItemEventMemberBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
