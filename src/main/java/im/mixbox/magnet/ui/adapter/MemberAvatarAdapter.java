/*
 * Shows a list of user ids as circular avatars. The inherited data list holds the ids; each row is
 * inflated in onCreateViewHolder and onBindViewHolder loads the avatar for its id. It has no click
 * handling.
 */
package im.mixbox.magnet.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.BaseAdapter;
import im.mixbox.magnet.common.UserAvatarHelper;

public class MemberAvatarAdapter extends BaseAdapter<String, MemberAvatarAdapter.Holder> {

    public MemberAvatarAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Each item is a user id string, which is passed straight to the avatar loader.
        String id = data.get(position);
        UserAvatarHelper.displayCircleAvatar(holder.avatar, id);
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through the inherited context field; attachToRoot is false so that RecyclerView
        // can add the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.view_member_avatar_item, parent, false));
    }

    static class Holder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_avatar)
        ImageView avatar;

        public Holder(View itemView) {
            super(itemView);
            // Fills the avatar field through MemberAvatarAdapter$Holder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
