/*
 * A card view used by both file and link moments. It inflates item_moment_link into itself, sets a
 * rounded background and 10dp padding, and keeps references to the icon, title and description
 * views. setupView fills them from a FileContent, using an icon resource id, or from a
 * LinkContent, whose icon ImageLoaderHelper loads as a thumbnail.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.moment.FileContent;
import im.mixbox.magnet.data.model.moment.LinkContent;
import im.mixbox.magnet.util.PixelUtils;

public class MomentLinkView extends RelativeLayout {
    private ImageView icon;
    private TextView title;
    private TextView desc;

    public MomentLinkView(Context context) {
        super(context);
        init(context);
    }

    public MomentLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflated with this view as root, so the layout's children become children of this
        // RelativeLayout and the findViewById calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.item_moment_link, this);
        setBackgroundResource(R.drawable.bg_black_alpha4_corner_4);
        // Converted from dp, so the padding scales with screen density.
        int padding10 = PixelUtils.dp2px(10.0F);
        setPadding(padding10, padding10, padding10, padding10);
        icon = findViewById(R.id.link_icon);
        title = findViewById(R.id.link_title);
        desc = findViewById(R.id.link_desc);
    }

    public void setupView(FileContent fileContent) {
        icon.setImageResource(fileContent.getIcon());
        title.setText(fileContent.getTitle());
        desc.setText(fileContent.getDesc());
    }

    public void setupView(LinkContent linkContent) {
        title.setText(linkContent.title);
        desc.setText(linkContent.getDesc());
        // Unlike the file overload, the icon comes from ImageLoaderHelper, not from a resource id.
        ImageLoaderHelper.displayMomentLinkIconThumb(icon, linkContent.icon);
    }
}
