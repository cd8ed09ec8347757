/*
 * Toolbar title widget that shows either a community, with avatar and name, or a fixed discovery
 * label, alongside an arrow image and an indicator dot. Both display methods reset the arrow to
 * its down image. Callers flip the arrow through setArrowState and toggle the dot separately.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;

public class ToolbarCurCommunityView extends LinearLayout {
    @BindView(R.id.community_icon)
    ImageView communityIcon;
    @BindView(R.id.community_name)
    TextView communityName;
    @BindView(R.id.arrow)
    ImageView arrow;
    @BindView(R.id.point)
    ImageView redPoint;

    public ToolbarCurCommunityView(Context context) {
        super(context);
        init();
    }

    public ToolbarCurCommunityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_toobar_current_community, this);
        ButterKnife.bind(this, this);
    }

    public String getCommunityNameText() {
        // Returns whatever label is showing, which in discovery mode is the fixed string
        // resource's text.
        return communityName.getText().toString();
    }

    public void setArrowState(boolean expand) {
        // true shows the up arrow and false the down arrow.
        if (expand) {
            arrow.setImageResource(R.drawable.arrow_up);
        } else {
            arrow.setImageResource(R.drawable.arrow_down);
        }
    }

    public void setRedPointVisibility(boolean show) {
        // GONE removes the dot from the layout as well as hiding it.
        redPoint.setVisibility(show ? VISIBLE : GONE);
    }

    public void showCommunityView(String iconUrl, String name) {
        // The avatar is made visible again here because showDiscoveryView hides it.
        communityIcon.setVisibility(VISIBLE);
        setArrowState(false);
        ImageLoaderHelper.displaySmallCommunityAvatar(communityIcon, iconUrl, 0);
        communityName.setText(name);
    }

    public void showDiscoveryView() {
        // Hides the avatar with GONE, so only the fixed label and the arrow remain.
        communityIcon.setVisibility(GONE);
        setArrowState(false);
        communityName.setText(R.string.open_area_go_around);
    }
}
