/*
 * Builds the fragment with the event serialized as JSON in its arguments and parses it back in
 * onCreate. Once the view exists, it fills the app bar, the detail view and the join button. The
 * join button starts the community screen from the host activity rather than from the fragment, so
 * the result reaches the activity's onActivityResult.
 */
package im.mixbox.magnet.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.databinding.FragmentEventInfoBinding;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.ui.qrcode.CommunityDetailActivity;
import im.mixbox.magnet.util.JsonUtils;

/**
 * An event seen from outside its community: the details, and a button to join the community
 * first. Coming back joined (request 29) makes the host reload the event.
 */
public class EventInfoFragment extends BaseFragment {

    private Event event;
    private FragmentEventInfoBinding binding;

    /**
     * The event is passed as a Gson JSON string, so the arguments survive recreation and onCreate
     * can rebuild it with the same Gson.
     */
    public static EventInfoFragment newInstance(Event event) {
        Bundle args = new Bundle();
        args.putString("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        EventInfoFragment fragment = new EventInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are only set by newInstance; a fragment created any other way fails here,
        // because getArguments() returns null.
        event = JsonUtils.getGson().fromJson(getArguments().getString("im.mixbox.magnet.event"), Event.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEventInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the ordinary-user app bar, since the viewer has not joined the event's community.
        new EventAppBarPresenter.CommonUserAppBarPresenter().setupAppBar(binding.appbar, event);
        binding.eventDetail.setData(event);
        // event.community must be non-null: both the button text and the intent read its name and
        // id.
        binding.enterEvent.setText(getString(R.string.event_join_community_to_apply, event.community.name));
        // Started through the activity so that request code 29 reaches the host's
        // onActivityResult; a fragment-started request would be delivered to the fragment instead.
        binding.enterEvent.setOnClickListener(v -> requireActivity().startActivityForResult(
                CommunityDetailActivity.getJoinAndNeedBackIntent(event.community.id), 29));
    }
}
