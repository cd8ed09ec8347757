/*
 * Displays role-specific guide text for lectures as a padded text view with its own background.
 * updateViewByType records the role and dispatches to one of four builders: speaker or viewer for
 * audio and video, and speaker or viewer for chat. Each builder joins string resources with short
 * blank lines and turns marked phrases into clickable links or inline icons. Link taps go to the
 * OnActionCallback, which is read at tap time, so the callback may be set before or after the text
 * is built.
 */
package im.mixbox.magnet.view.lecture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import im.mixbox.magnet.R;
import im.mixbox.magnet.util.BetterImageSpan;
import im.mixbox.magnet.util.PixelUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.binaryfork.spanny.Spanny;

public class LectureGuideView extends AppCompatTextView {
    /**
     * Applied in dp to each "\n\n" separator, which makes the blank line between paragraphs 5dp
     * tall instead of a full text line.
     */
    public static final int SPACE_LINE_HEIGHT = 5;

    /**
     * Role codes accepted by updateViewByType: audio, video and chat, each as speaker or viewer.
     */
    public static final int AUDIO_SPEAKER = 0;
    public static final int AUDIO_VIEWER = 1;
    public static final int VIDEO_SPEAKER = 2;
    public static final int VIDEO_VIEWER = 3;
    public static final int CHAT_SPEAKER = 4;
    public static final int CHAT_VIEWER = 5;

    @Retention(RetentionPolicy.SOURCE)
    private @interface Type{}

    private @Type int type;

    public LectureGuideView(Context context) {
        super(context);
        init();
    }

    public LectureGuideView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // dp2px converts dp values to pixels because setPadding and setLineSpacing take pixels.
        // setTextSize(16) is interpreted as sp.
        setPadding(PixelUtils.dp2px(12), PixelUtils.dp2px(12), PixelUtils.dp2px(12), PixelUtils.dp2px(12));
        setBackgroundResource(R.drawable.bg_lecture_guide);
        // Adds 2dp of extra spacing between lines and keeps the line-height multiplier at 1.
        setLineSpacing(PixelUtils.dp2px(2), 1);
        setTextSize(16);
    }

    /**
     * For example, VIDEO_SPEAKER with isWifi false builds the speaker guide with the PPT paragraph
     * but without the network-test link. isWifi only matters for the audio and video speaker
     * roles, and an unknown code leaves the current text unchanged.
     */
    public void updateViewByType(@Type int type, boolean isWifi) {
        this.type = type;
        switch (type) {
            case AUDIO_SPEAKER:
                updateSpeakerView(false, isWifi);
                break;
            case AUDIO_VIEWER:
                updateViewerView(false);
                break;
            case VIDEO_SPEAKER:
                updateSpeakerView(true, isWifi);
                break;
            case VIDEO_VIEWER:
                updateViewerView(true);
                break;
            case CHAT_VIEWER:
                setupChatViewer();
                break;
            case CHAT_SPEAKER:
                setupChatSpeaker();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the chat speaker guide: the title, one guide paragraph, and the VIP prompt, whose
     * set-VIP phrase becomes a link that calls onSetVip.
     */
    private void setupChatSpeaker() {
        Spanny urlBuilder = new Spanny(getContext().getString(R.string.speaker_guide_title))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.lecture_guide_chat_speaker1));

        // The same phrase is formatted into the prompt and then searched for, so the link covers
        // exactly the inserted text.
        String markVipString = getContext().getString(R.string.set_vip_prompt);
        urlBuilder.append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.speaker_vip_prompt, markVipString))
                .findAndSpan(markVipString, new Spanny.GetSpan() {
                    @Override
                    public Object getSpan() {
                        return new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (onActionCallback != null) {
                                    onActionCallback.onSetVip();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Replaces the default link styling with the app's clickable
                                // colour and an underline.
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.text_color_clickable));
                                ds.setUnderlineText(true);
                            }
                        };
                    }
                });

        // LinkMovementMethod is what routes taps to ClickableSpan.onClick. Without it the link
        // would be drawn but would not respond.
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(urlBuilder);
    }

    /**
     * Builds the chat viewer guide as three paragraphs with no links. No movement method is set
     * here, so any movement method left by an earlier speaker build stays in place.
     */
    private void setupChatViewer() {
        Spanny urlBuilder = new Spanny(getContext().getString(R.string.chat_viewer_guide_title))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.lecture_guide_chat_viewer1))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.lecture_guide_chat_viewer2))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.lecture_guide_chat_viewer3));

        setText(urlBuilder);
    }

    /**
     * mark is true for video and appends the PPT paragraph at the end. When wifi is true, the
     * network-test phrase becomes a link that calls onNetworkTest; otherwise it stays plain text.
     */
    private void updateSpeakerView(boolean mark, boolean wifi) {

        String netTestString = getContext().getString(R.string.network_test);

        Spanny urlBuilder = new Spanny(getContext().getString(R.string.speaker_guide_title))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.speaker_network_test_prompt, netTestString));
        if (wifi) {
            urlBuilder.findAndSpan(netTestString, new Spanny.GetSpan() {
                @Override
                public Object getSpan() {
                    return new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (onActionCallback != null) {
                                onActionCallback.onNetworkTest();
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(getContext(), R.color.text_color_clickable));
                            ds.setUnderlineText(true);
                        }
                    };
                }
            });
        }

        // The VIP paragraph follows the network paragraph whether or not that paragraph received a
        // link.
        String markVipString = getContext().getString(R.string.set_vip_prompt);
        urlBuilder.append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.speaker_vip_prompt, markVipString))
                .findAndSpan(markVipString, new Spanny.GetSpan() {
                    @Override
                    public Object getSpan() {
                        return new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (onActionCallback != null) {
                                    onActionCallback.onSetVip();
                                }
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                ds.setColor(ContextCompat.getColor(getContext(), R.color.text_color_clickable));
                                ds.setUnderlineText(true);
                            }
                        };
                    }
                });

        if (mark) {
            urlBuilder.append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                    .append(getContext().getString(R.string.speaker_ppt_prompt));
        }

        setMovementMethod(LinkMovementMethod.getInstance());
        setText(urlBuilder);
    }

    /**
     * Builds the viewer guide for audio or video: the title, the mute prompt, and a lag prompt
     * chosen by mark. Marker tokens in the text are then replaced by inline icons. Video also adds
     * a PPT paragraph. The guide has no links, so no movement method is set.
     */
    private void updateViewerView(boolean mark) {
        Spanny urlBuilder = new Spanny(getContext().getString(R.string.viewer_guide_title))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                .append(getContext().getString(R.string.viewer_mute_prompt))
                .append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true));
        if (mark) {
            urlBuilder.append(getContext().getString(R.string.video_lecture_viewer_lag_prompt));
        } else {
            urlBuilder.append(getContext().getString(R.string.audio_lecture_viewer_lag_prompt));
        }

        // Replaces the literal token back_icon_mark with the back icon drawn inline. The token
        // must appear in the chosen lag prompt resource for the icon to show.
        urlBuilder.findAndSpan("back_icon_mark", new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.lecture_guide_icon_back);
                // An image span needs bounds on its drawable; using the intrinsic size draws the
                // icon at its natural size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return new BetterImageSpan(drawable, 2);
            }
        });

        urlBuilder.findAndSpan("line_icon_mark", new Spanny.GetSpan() {
            @Override
            public Object getSpan() {
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.lecture_guide_icon_line);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                return new BetterImageSpan(drawable, 2);
            }
        });
        // The PPT paragraph is appended after the icon replacements, so its text is never searched
        // for tokens.
        if (mark) {
            urlBuilder.append("\n\n", new AbsoluteSizeSpan(SPACE_LINE_HEIGHT, true))
                    .append(getContext().getString(R.string.viewer_ppt_prompt));

        }
        setText(urlBuilder);
    }

    /**
     * Receives the two link actions. If no callback is set, taps on either link do nothing.
     */
    public interface OnActionCallback {
        void onSetVip();

        void onNetworkTest();
    }

    /**
     * Read inside each ClickableSpan when it is tapped, so replacing it takes effect without
     * rebuilding the text.
     */
    private OnActionCallback onActionCallback;

    public void setOnActionCallback(OnActionCallback onActionCallback) {
        this.onActionCallback = onActionCallback;
    }
}
