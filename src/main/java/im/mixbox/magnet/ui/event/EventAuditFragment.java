/*
 * Shows an event's detail and decides, by who is looking, which actions appear. The event travels
 * as Gson JSON in the fragment arguments, is parsed in onCreate, and is bound to the views in
 * onViewCreated once the binding exists. For the creator, the audit presenter sets up the app bar
 * and the detail view gets a submit-again listener. Anyone else sees the app bar without its right
 * view.
 */
package im.mixbox.magnet.ui.event;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.pref.UserHelper;
import im.mixbox.magnet.databinding.FragmentEventAuditBinding;
import im.mixbox.magnet.ui.fragment.BaseFragment;
import im.mixbox.magnet.util.JsonUtils;

/**
 * An event that is still under audit or was rejected. Its creator may delete it, and edit and
 * submit a rejected one again (request 29 makes the host reload it).
 */
public class EventAuditFragment extends BaseFragment {

    private Event event;
    private FragmentEventAuditBinding binding;

    public static EventAuditFragment newInstance(Event event) {
        Bundle args = new Bundle();
        // This is the same key onCreate reads back. Keeping the event in the arguments lets the
        // fragment rebuild it when it is recreated.
        args.putString("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        EventAuditFragment fragment = new EventAuditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        event = JsonUtils.getGson().fromJson(getArguments().getString("im.mixbox.magnet.event"), Event.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEventAuditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setData must run before setOnSubmitAuditAgainListener, because that method reads the
        // rejected flag that setData sets.
        binding.eventDetail.setData(event);
        if (UserHelper.isMine(event.creator.user_id)) {
            new EventAppBarPresenter.AuditAppBarPresenter().setupAppBar(binding.appbar, event);
            // startActivityForResult is called on the host activity, not on the fragment, so the
            // result reaches the activity's onActivityResult.
            binding.eventDetail.setOnSubmitAuditAgainListener(v -> requireActivity().startActivityForResult(
                    EventInfoEditActivity.getUpdateStartIntent(event.id), 29));
        } else {
            // Non-creators get no right-side actions in the app bar.
            binding.appbar.showRightView(false);
        }
    }
}
