/*
 * Shows a horizontally swiping strip of images, loaded from URL strings, with a row of indicator
 * dots along the bottom. The pager gets one extra copy page at each end, and whenever it comes to
 * rest on a copy it jumps without animation to the matching real page, so swiping seems endless.
 * Attributes are read before the child views are built, and setData must run before setCurrentItem
 * or startPlay. Auto-play uses a background Timer whose advances are posted to the UI thread; any
 * detach, including a temporary one, stops it.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.glide.RectRoundTransformation;
import im.mixbox.magnet.common.image.GlideHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BannerView extends FrameLayout {
  /**
   * Milliseconds used both as the delay before the first automatic advance and as the gap between
   * advances.
   */
  private static final int PLAY_PERIOD = 5000;
  private ViewPager viewPager;
  private LinearLayout indicatorContainer;
  private BannerAdapter bannerAdapter;
  @DrawableRes
  private int indicatorIcon;
  private int indicatorMargin;
  private int indicatorDividerPadding;
  private int paddingLeft;
  private int paddingRight;
  private int pageMargin;
  private ShapeDrawable indicatorDivider;
  private final AspectRatioMeasure.Spec mMeasureSpec = new AspectRatioMeasure.Spec();
  private float mAspectRatio = 0;
  private Timer timer;

  private OnItemClickListener onItemClickListener;
  /**
   * True while the pager is not idle, meaning dragging or settling; the timer thread reads it to
   * skip an advance.
   */
  private boolean isDragging;

  /**
   * A value above zero selects the rounded-corner loading path in bindItemView, where it is
   * truncated to an int.
   */
  private float bannerImageCorner = 0;

  // Page views removed by the adapter, reused for new pages
  private ArrayList<ImageView> itemCache = new ArrayList<>();

  /**
   * Hands back the most recently cached view, or null when the cache is empty so the caller
   * creates a fresh one.
   */
  private @Nullable ImageView getRecycledView() {
    if (!itemCache.isEmpty()) {
      return itemCache.remove(itemCache.size() - 1);
    }
    return null;
  }

  private void putRecycledView(ImageView view) {
    itemCache.add(view);
  }

  public BannerView(@NonNull Context context) {
    super(context);
    init(context, null);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public BannerView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  /**
   * The order matters: setupViewPager uses the paddings and page margin, and setupIndicator uses
   * the divider padding and bottom margin, so attributes must be parsed first. The pager is added
   * before the indicator row so the FrameLayout draws the dots on top of it.
   */
  private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    parseAttrs(attrs);
    setupViewPager(context);
    setupIndicator(context);
  }

  private void parseAttrs(AttributeSet attrs) {
    // Without attributes every field keeps its Java default, so the indicator margin is 0 rather
    // than the 100 px default used below.
    if (attrs == null) return;
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.BannerView);
    indicatorIcon = typedArray.getResourceId(3, 0);
    indicatorDividerPadding = typedArray.getDimensionPixelSize(2, 0);
    indicatorMargin = typedArray.getDimensionPixelSize(4, 100);
    mAspectRatio = typedArray.getFloat(0, 0);
    bannerImageCorner = typedArray.getFloat(1, 0);

    paddingLeft = typedArray.getDimensionPixelSize(5, 0);
    paddingRight = typedArray.getDimensionPixelSize(6, 0);
    pageMargin = typedArray.getDimensionPixelSize(7, 0);

    typedArray.recycle();
  }

  private void setupViewPager(Context context) {
    viewPager = new ViewPager(context);
    ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
      private float previousOffset = -1;
      private float previousPosition = -1;


      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (bannerAdapter != null) {
          int realPosition = bannerAdapter.toRealPosition(position);
          // This fires only when two callbacks in a row report zero offset on an end copy. With 3
          // images the count is 5, and inner page 0 maps to real (0 - 1) % 3 = -1, then +3 = 2, so
          // the pager jumps to inner page 3.
          if (positionOffset == 0 && previousOffset == 0 && (position == 0 || position == bannerAdapter.getCount() - 1)) {
            setCurrentItem(realPosition, false);
          }
        }
        previousOffset = positionOffset;
      }

      @Override
      public void onPageSelected(int position) {
        int realPosition = bannerAdapter.toRealPosition(position);
        if (previousPosition != realPosition) {
          previousPosition = realPosition;
        }
        updateIndicator(realPosition);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
        // 0 is ViewPager.SCROLL_STATE_IDLE.
        isDragging = state != 0;
        if (bannerAdapter != null) {
          int position = viewPager.getCurrentItem();
          int realPosition = bannerAdapter.toRealPosition(position);
          if (state == ViewPager.SCROLL_STATE_IDLE) {
            // A second place to wrap, when scrolling stops. With 3 images, inner page 4 gives real
            // (4 - 1) % 3 = 0, and setCurrentItem(0) moves to inner page 1.
            if (position == 0 || position == bannerAdapter.getCount() - 1) {
              setCurrentItem(realPosition, false);
            }
          }
        }
      }
    };
    viewPager.addOnPageChangeListener(onPageChangeListener);
    viewPager.setPadding(paddingLeft,0,paddingRight,0);

    viewPager.setClipToPadding(false);

    viewPager.setPageMargin(pageMargin);

    addView(viewPager);
  }

  /**
   * Takes a real image index and adds 1 for the leading copy when there is more than one image.
   * The adapter must already be set.
   */
  public void setCurrentItem(int position, boolean smoothScroll) {
    position = bannerAdapter.toInnerPosition(position);
    viewPager.setCurrentItem(position, smoothScroll);
  }

  /**
   * The dots are created one per real item, so a child index equals a real position; only the
   * selected state changes.
   */
  private void updateIndicator(int selectedPosition) {
    for (int i = 0; i < indicatorContainer.getChildCount(); i++) {
      indicatorContainer.getChildAt(i).setSelected(i == selectedPosition);
    }
  }

  private void setupIndicator(Context context) {
    indicatorContainer = new LinearLayout(context);
    indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);

    // A transparent divider whose width is indicatorDividerPadding. SHOW_DIVIDER_MIDDLE places it
    // only between dots, which spaces them apart.
    indicatorDivider = new ShapeDrawable(new RectShape());
    indicatorDivider.setIntrinsicWidth(indicatorDividerPadding);
    indicatorDivider.getPaint().setColor(0x00000000);

    indicatorContainer.setDividerDrawable(indicatorDivider);
    indicatorContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

    LayoutParams containerLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    containerLayoutParams.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    containerLayoutParams.setMargins(0, 0, 0, indicatorMargin);
    addView(indicatorContainer, containerLayoutParams);
  }

  /**
   * Rebuilds the dots for the current adapter. Zero or one image produces no dots. The first dot
   * is selected to match the jump to real page 0 in setData.
   */
  private void setupIndicator() {
    indicatorContainer.removeAllViews();
    if (bannerAdapter.getRealCount() > 1) {
      for (int i = 0; i < bannerAdapter.getRealCount(); i++) {
        View indicatorView = createIndicatorView(indicatorContainer);
        if (i == 0) indicatorView.setSelected(true);
        indicatorContainer.addView(indicatorView);
      }
    }
  }

  protected View createIndicatorView(ViewGroup parent) {
    ImageView imageView = new ImageView(parent.getContext());
    imageView.setImageResource(indicatorIcon);
    return imageView;
  }

  protected ImageView createItemView(ViewGroup parent) {
    return new ImageView(parent.getContext());
  }

  /**
   * The rounded path adds a placeholder and RectRoundTransformation; a corner of 8.6 becomes 8.
   */
  protected void bindItemView(final ImageView imageView, String item) {
    if (bannerImageCorner > 0) {
      GlideHelper.loadImage(imageView, item, R.drawable.ic_placeholder_radius8, new RectRoundTransformation((int) bannerImageCorner));
    } else {
      GlideHelper.loadImage(imageView, item);
    }
  }

  /**
   * Each call replaces the adapter, then moves to the first real page (inner 1 when there is more
   * than one image), then rebuilds the dots. It does not start or stop auto-play.
   */
  public void setData(@NonNull List<String> bannerImages) {
    this.bannerAdapter = new BannerAdapter(bannerImages);
    viewPager.setAdapter(bannerAdapter);
    setCurrentItem(0, false);
    setupIndicator();
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    onAttach();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    onDetach();
  }

  @Override
  public void onStartTemporaryDetach() {
    super.onStartTemporaryDetach();
    onDetach();
  }

  @Override
  public void onFinishTemporaryDetach() {
    super.onFinishTemporaryDetach();
    onAttach();
  }

  protected void onAttach() { }

  protected void onDetach() {
    stopPlay();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    mMeasureSpec.width = widthMeasureSpec;
    mMeasureSpec.height = heightMeasureSpec;

    AspectRatioMeasure.updateMeasureSpec(mMeasureSpec, mAspectRatio, getLayoutParams(),
        getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
    super.onMeasure(mMeasureSpec.width, mMeasureSpec.height);
  }

  public float getAspectRatio() {
    return mAspectRatio;
  }

  public void setAspectRatio(float aspectRatio) {
    if (aspectRatio == mAspectRatio) {
      return;
    }

    mAspectRatio = aspectRatio;
    requestLayout();
  }

  public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
    this.onItemClickListener = onItemClickListener;
  }

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  public void startPlay() {
    // It starts only with more than one image and no running timer, so repeated calls while
    // playing do nothing. The next index is computed on the timer thread but applied on the UI
    // thread. An advance onto the trailing copy is then wrapped by the scroll callbacks.
    if (bannerAdapter != null && bannerAdapter.getRealCount() > 1 && timer == null) {
      timer = new Timer();
      TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
          if (isDragging) return;
          final int position = viewPager.getCurrentItem() + 1;
          post(new Runnable() {
            @Override
            public void run() {
              viewPager.setCurrentItem(position);
            }
          });

        }
      };
      timer.scheduleAtFixedRate(timerTask, PLAY_PERIOD, PLAY_PERIOD);
    }
  }

  public void stopPlay() {
    // Clearing the field lets a later startPlay create a new timer.
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  private class BannerAdapter extends PagerAdapter {
    private List<String> data;

    private BannerAdapter(List<String> data) {
      this.data = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
      final int realPosition = toRealPosition(position);
      ImageView imageView = getRecycledView();
      if (imageView == null) {
          imageView = createItemView(container);
      }
      bindItemView(imageView, data.get(realPosition));
      imageView.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View v) {
          if (onItemClickListener != null) {
            onItemClickListener.onItemClick(v, realPosition);
          }
        }
      });
      container.addView(imageView);
      return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      ImageView imageView = (ImageView) object;
      // The removed page goes into the cache for the next instantiateItem.
      container.removeView(imageView);
      putRecycledView(imageView);
    }

    // Inner pages hold one extra copy at each end for endless scrolling
    private int toRealPosition(int position) {
      // With a single image, inner and real positions are the same. With an empty list, realCount
      // is 0 and 0 is returned. With 3 images, inner pages 1 to 3 map to 0 to 2, and the copy
      // pages 0 and 4 map to 2 and 0.
      if(data.size() == 1){
        return position;
      }else {
        int realCount = getRealCount();
        if (realCount == 0) {
          return 0;
        }
        int realPosition = (position - 1) % realCount;
        if (realPosition < 0) {
          realPosition += realCount;
        }

        return realPosition;
      }
    }

    /**
     * The inverse of toRealPosition for real pages: shift by one to skip the leading copy, except
     * when there is a single image and so no copies.
     */
    private int toInnerPosition(int realPosition) {
      if(data.size() == 1){
        return realPosition;
      }else {
        return realPosition + 1;
      }
    }

    private int getRealCount() {
      return data.size();
    }


    @Override
    public int getCount() {
      // Zero or one image gets no copy pages; otherwise there are two extra, so 3 images give 5
      // pages.
      if(data.size() <= 1){
        return data.size();
      }else {
        return data.size() + 2;
      }

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
      // instantiateItem returns the page view itself as the key object.
      return view == object;
    }
  }
}
