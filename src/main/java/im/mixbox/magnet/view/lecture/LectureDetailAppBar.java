/*
 * Shows a top bar with back, more and share icons and forwards each icon click to a single
 * OnAppBarClickListener. init inflates view_lecture_detail_appbar into the bar, binds the three
 * icons and attaches their click handlers. Each handler reads the listener at click time. The
 * listener can therefore be set or replaced at any point after construction, and clicks that
 * arrive while none is set are ignored.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class LectureDetailAppBar extends RelativeLayout {
    @BindView(R.id.appbar_imageview_back)
    ImageView imageViewBack;

    @BindView(R.id.appbar_imageview_more)
    ImageView imageViewMore;

    @BindView(R.id.appbar_imageview_share)
    ImageView imageViewShare;

    /**
     * Read on every click; while it is null, clicks do nothing.
     */
    public OnAppBarClickListener mOnAppBarClickListener;

    public LectureDetailAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_lecture_detail_appbar, this);
        // Binding must come before the click handlers are attached, because the icon fields are
        // null until bind has run.
        ButterKnife.bind(this, this);
        imageViewBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAppBarClickListener != null) {
                    mOnAppBarClickListener.onBackBtnClick();
                }
            }
        });
        imageViewMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAppBarClickListener != null) {
                    mOnAppBarClickListener.onMoreBtnClick();
                }
            }
        });
        imageViewShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAppBarClickListener != null) {
                    mOnAppBarClickListener.onShareBtnClick();
                }
            }
        });
    }

    public void setOnAppBarClickListener(OnAppBarClickListener onAppBarClickListener) {
        this.mOnAppBarClickListener = onAppBarClickListener;
    }

    /**
     * GONE removes the icon from layout, so it gives up its space in the bar rather than leaving a
     * gap.
     */
    public void showMoreBtn(boolean show) {
        if (show) {
            imageViewMore.setVisibility(View.VISIBLE);
        } else {
            imageViewMore.setVisibility(View.GONE);
        }
    }

    /**
     * There is one method per icon; implementers receive only the event, not the clicked view.
     */
    public interface OnAppBarClickListener {
        void onBackBtnClick();

        void onMoreBtnClick();

        void onShareBtnClick();
    }
}
