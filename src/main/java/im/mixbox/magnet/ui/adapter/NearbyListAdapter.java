/*
 * Lists NearbyMember rows in a RecyclerView and binds each member's fields into a
 * LayoutNearbyListviewBinding. setData replaces the whole list and redraws everything, while
 * addData appends a page and reports only the inserted range, so existing rows keep their views.
 * Both methods copy the given members into the adapter's own list. Tapping a row starts
 * UserDetailActivity for that member within the current community.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.DistanceHelper;
import im.mixbox.magnet.common.UserAvatarHelper;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.model.NearbyMember;
import im.mixbox.magnet.databinding.LayoutNearbyListviewBinding;
import im.mixbox.magnet.ui.userdetail.UserDetailActivity;
import im.mixbox.magnet.util.DateTimeUtils;
import im.mixbox.magnet.util.GenderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * People near the user: avatar, name, gender, self introduction, distance and when their
 * location was last updated. A tap opens the person's profile.
 */
public class NearbyListAdapter extends RecyclerView.Adapter<NearbyListAdapter.ViewHolder> {
    private final Context context;
    private final List<NearbyMember> data = new ArrayList<>();

    public NearbyListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<NearbyMember> members) {
        data.clear();
        if (members != null) {
            data.addAll(members);
        }
        notifyDataSetChanged();
    }

    public void addData(List<NearbyMember> members) {
        if (members == null || members.isEmpty()) {
            return;
        }
        // The old size is the first new position: with 20 rows and 10 added, rows 20 to 29 are
        // reported as inserted.
        int start = data.size();
        data.addAll(members);
        // Null or empty input has already returned above, so a zero-length range is never
        // reported.
        notifyItemRangeInserted(start, members.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutNearbyListviewBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NearbyMember member = data.get(position);
        LayoutNearbyListviewBinding b = holder.binding;
        UserAvatarHelper.displayCircleAvatar(b.idFragmentNearbyAvatar, member.getId());
        b.idFragmentNearbyName.setText(member.getNickName());
        b.idFragmentNearbySignature.setText(member.getSelfIntro());
        b.idFragmentNearbyDistance.setText(DistanceHelper.getFormatDistance(member.getDistance()));
        // A member without a location time gets an empty text, so a recycled row does not keep a
        // former member's time.
        b.idFragmentNearbyTime.setText(member.getLocationUpdateAt() == null
                ? "" : DateTimeUtils.formatChatTimestamp(member.getLocationUpdateAt()));
        // A gender that is neither male nor female hides the icon; every branch sets the
        // visibility because a recycled view may carry the other state.
        if (GenderUtil.isMale(member.getGender())) {
            b.idFragmentNearbyGender.setVisibility(View.VISIBLE);
            b.idFragmentNearbyGender.setImageResource(R.drawable.discover_icon_male);
        } else if (GenderUtil.isFemale(member.getGender())) {
            b.idFragmentNearbyGender.setVisibility(View.VISIBLE);
            b.idFragmentNearbyGender.setImageResource(R.drawable.discover_icon_female);
        } else {
            b.idFragmentNearbyGender.setVisibility(View.GONE);
        }
        // The listener captures this member and is replaced on each bind, so a reused row opens
        // the member it now shows; the community id is read when the row is tapped.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                UserDetailActivity.getStartIntent(member.getId(), CommunityContext.getCurrentCommunityId())));
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutNearbyListviewBinding binding;

        ViewHolder(LayoutNearbyListviewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
