/*
 * Shows a single web-view header row inside a RecyclerView and shares vertical drags between the
 * two. The web view loads its url on the first plain bind only. Later binds that carry a payload
 * either run the reward refresh script and jump to the bottom, or reload the page. The holder's
 * touch listener decides on each move whether the parent list or the web view takes the drag. Its
 * web client reports the first finished page and intercepts reward links through WebViewCallback.
 * The binder-level flags and the last holder's web view are shared by every holder this binder
 * creates, and onDestroy destroys that web view.
 */
package im.mixbox.magnet.ui.link;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.app.BuildHelper;
import im.mixbox.magnet.data.model.article.WebViewHeader;
import im.mixbox.magnet.view.webview.MagnetWebView;
import im.mixbox.magnet.view.webview.MagnetWebViewClient;

import java.util.List;

import me.drakeet.multitype.ItemViewBinder;

public class WebViewHeaderViewBinder extends ItemViewBinder<WebViewHeader, WebViewHeaderViewBinder.ViewHolder> {

    /**
     * Payload that makes a bind run the page's reward refresh script.
     */
    public static final String JS_REWARD_REFRESH = "javascript:reward.refreshContainer()";
    /**
     * Payload that makes a bind reload the web view.
     */
    public static final String RELOAD = "reload";

    /**
     * The touch listener uses this to check whether only the first list item is visible.
     */
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Receives reward-link and first-finished-page events. It may be null, and each call site
     * checks for that.
     */
    private WebViewCallback mWebViewCallback;
    /**
     * Set on the first onPageFinished, so onPageFinish fires once for this binder, even across
     * reloads.
     */
    private boolean isLoadFinish;
    /**
     * Set on the first plain bind, so the url loads once even when the row is rebound.
     */
    private boolean isLoad;
    /**
     * Web view of the most recently created holder, kept so onDestroy can destroy it.
     */
    private MagnetWebView mMagnetWebView;
    /**
     * Raw y of the previous touch event, used to tell a downward drag from an upward one.
     */
    private int lastY;

    public WebViewHeaderViewBinder(LinearLayoutManager linearLayoutManager, WebViewCallback webViewCallback) {
        mLinearLayoutManager = linearLayoutManager;
        mWebViewCallback = webViewCallback;
    }

    /**
     * True only for urls that start with the app scheme followed by ://reward?. The url is
     * compared as given, so case must match.
     */
    private boolean isReward(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url;
        return lower.startsWith(BuildHelper.getAppScheme() + "://reward?");
    }

    /**
     * Does nothing when no holder has been created yet.
     */
    public void onDestroy() {
        if (mMagnetWebView != null) {
            mMagnetWebView.destroy();
        }
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View root = inflater.inflate(R.layout.view_webview_recycler_header_item, parent, false);
        return new ViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull WebViewHeader header) {
        // Loads header.url only on the first bind for this binder. Later binds keep whatever page
        // the web view is showing.
        if (!isLoad) {
            isLoad = true;
            viewHolder.mWebView.loadUrl(header.url);

        }
    }
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder viewHolder, @NonNull WebViewHeader header, @NonNull List<Object> payloads) {
        // Only the first payload is read, and it is cast to String. A string other than the two
        // constants does nothing, and an empty payload list falls back to the one-time load.
        if (payloads.size() > 0) {
            String param = (String) payloads.get(0);
            if (JS_REWARD_REFRESH.equals(param)) {
                viewHolder.mWebView.loadUrl(JS_REWARD_REFRESH);
                // Jumps to the bottom right after requesting the refresh script.
                viewHolder.mWebView.scrollTo(0, Integer.MAX_VALUE);
            } else if(RELOAD.equals(param)) {
                viewHolder.mWebView.reload();
            }
        } else {
            onBindViewHolder(viewHolder, header);
        }
    }

    /**
     * Implemented by the host to react to reward-link taps and to the first finished page load.
     */
    public interface WebViewCallback {
        void reward();
        void onPageFinish();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(im.mixbox.magnet.social.R.id.webView)
        MagnetWebView mWebView;

        ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
            // Records this holder's web view at binder level for onDestroy. A later holder
            // replaces it.
            mMagnetWebView = mWebView;

            mWebView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Raw screen y stays comparable between events even while the web view itself
                    // moves within the list.
                    int y = (int) event.getRawY();
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            //告诉父view，我的单击事件我自行处理，不要阻碍我
                            mWebView.getParent().requestDisallowInterceptTouchEvent(true);
                            // Starts the reference point that the first move is compared against.
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Example: once item 1 is on screen, findLastVisibleItemPosition
                            // returns at least 1, so a downward drag goes to the list even if the
                            // web view could still scroll up. If y equals lastY, the previous
                            // interception setting stays.
                            if (y > lastY) {
                                //下拉
                                //判断父view是否让你滚动, 当RecyclerView第一个item完全显示出来，才让WebView滚动
                                if (mWebView.canScrollVertically(-1) && mLinearLayoutManager.findLastVisibleItemPosition() < 1) {
                                    //-1代表判断是否可以向上滚动
                                    mWebView.getParent().requestDisallowInterceptTouchEvent(true);
                                } else {
                                    mWebView.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            } else if (y < lastY) {
                                //上拉
                                //判断父view是否让你滚动
                                if (mWebView.canScrollVertically(1)) {
                                    //代表判断是否可以向下滚动
                                    mWebView.getParent().requestDisallowInterceptTouchEvent(true);
                                } else {
                                    // At the web view's bottom, an upward drag is released to the
                                    // list so the list keeps scrolling.
                                    mWebView.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            }
                            // Updated on every move, so direction is judged per event and not from
                            // where the gesture started.
                            lastY = y;
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                            default:
                    }
                    // Returning false leaves the event to the web view's own handling. The
                    // listener only steers whether the parent intercepts.
                    return false;
                }
            });

            mWebView.setWebViewClient(new MagnetWebViewClient() {

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Only the first finished page triggers onPageFinish. Later navigations and
                    // reloads are ignored because the flag stays set.
                    if (mWebViewCallback != null && !isLoadFinish) {
                        isLoadFinish = true;
                        mWebViewCallback.onPageFinish();
                    }
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Reward links are consumed here: returning true stops the web view from
                    // navigating, and the callback runs if one is set.
                    if (isReward(url)) {
                        if (mWebViewCallback != null) {
                            mWebViewCallback.reward();
                        }
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });

            mWebView.setWebChromeClient(new MagnetWebView.MagnetWebChromeClient(mWebView));
        }
    }
}
