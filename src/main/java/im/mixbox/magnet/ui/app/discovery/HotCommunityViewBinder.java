/*
 * Binds a SimpleCommunityInfo to a hot community row in a MultiTypeAdapter list. The icon is
 * cropped to 120 by 120 through the Qiniu helper and loaded by Glide with a placeholder and
 * rounded corners. Name, info and short description are copied as text. Two spanned lines show the
 * days since creation and the member count in dusty_orange, and tapping the row opens the
 * community only after the login check passes.
 */
package im.mixbox.magnet.ui.app.discovery;

import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.common.image.Qiniu;
import im.mixbox.magnet.data.model.SimpleCommunityInfo;
import im.mixbox.magnet.ui.app.AppMainActivity;
import im.mixbox.magnet.ui.app.LoginManager;

import com.binaryfork.spanny.Spanny;

import me.drakeet.multitype.ItemViewBinder;

import org.joda.time.Days;
import org.joda.time.LocalDate;

@Deprecated
public class HotCommunityViewBinder extends ItemViewBinder<SimpleCommunityInfo, HotCommunityViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_hot_community, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull final ViewHolder holder, @NonNull final SimpleCommunityInfo model) {
        // The URL requests a 120x120 center crop, and RectRoundTransformation(3) rounds the
        // corners with value 3. ic_placeholder_radius4 shows until the image has loaded.
        GlideHelper.loadImage(holder.image,
                Qiniu.INSTANCE.centerCropWH(model.getIcon(), 120, 120),
                R.drawable.ic_placeholder_radius4,
                new RectRoundTransformation(3));
        holder.name.setText(model.getName());
        holder.desc.setText(model.getInfo());
        // Counts whole calendar days from the creation date to today in the default time zone; for
        // example, a community created yesterday gives 1 and one created today gives 0. The
        // created value must be a type that LocalDate accepts.
        Days days = Days.daysBetween(new LocalDate(model.getCreated_at()), LocalDate.now());
        // Only the number is colored; the fixed prefix and suffix keep the view's own text color.
        Spanny createDateText = new Spanny("已运营 ")
                .append(String.valueOf(days.getDays()),
                        new ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)))
                .append(" 天");
        holder.createDate.setText(createDateText);
        Spanny memberNumText = new Spanny("已加入 ")
                .append(String.valueOf(model.getUsers_counter()),
                        new ForegroundColorSpan(ResourceHelper.getColor(R.color.dusty_orange)))
                .append(" 人");
        holder.memberNum.setText(memberNumText);
        holder.simpleDesc.setText(model.getSimple_desc());
        holder.itemView.setOnClickListener(view -> {
            // checkLogin receives the row's context; when it returns false, the tap does nothing
            // further here.
            if (LoginManager.INSTANCE.checkLogin(holder.itemView.getContext())) {
                AppMainActivity.startCommunity(holder.itemView.getContext(), model.getId());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.hot_community_img)
        ImageView image;
        @BindView(R.id.hot_community_name)
        TextView name;
        @BindView(R.id.hot_community_desc)
        TextView desc;
        @BindView(R.id.create_date)
        TextView createDate;
        @BindView(R.id.community_num_text)
        TextView memberNum;
        @BindView(R.id.simple_desc)
        TextView simpleDesc;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
