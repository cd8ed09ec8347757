package im.mixbox.magnet.ui.main.community.home.message;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;

public class NotificationTabView extends FrameLayout {
    private TextView content;
    private ImageView redDot;

    public NotificationTabView(@NonNull Context context) {
        super(context);

        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_notification_tab, this);
        content = findViewById(R.id.text);
        redDot = findViewById(R.id.tab_point);
    }

    public void hideRedDot() {
        redDot.setVisibility(GONE);
    }

    public boolean isShowRedDot() {
        return redDot.getVisibility() == VISIBLE;
    }

    public void setContent(String s) {
        content.setText(s);
    }

    public void showRedDot() {
        redDot.setVisibility(VISIBLE);
    }
}
