/*
 * Builds a four-page emoji keyboard. The XML constructor inflates the layout and turns a table of
 * Unicode code points into emoji strings, twenty per page, through getView. It then puts the four
 * grids into a ViewPager, and a page-change listener keeps the dot indicator that matches the
 * visible page selected. Taps on a grid cell go to the shared mListener, either as an emoji to
 * insert or as a delete request. Only the two-argument constructor inflates the layout and finds
 * the dots; the one-argument constructor leaves those fields unset.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.adapter.EmotionGridViewAdapter;
import im.mixbox.magnet.ui.adapter.EmotionPagerAdapter;
import im.mixbox.magnet.util.EmojiUtils;

import java.util.ArrayList;
import java.util.List;

public class EmojiView extends RelativeLayout {
  private ViewPager mExpressionViewPager;
  private ImageView mDot1;
  private ImageView mDot2;
  private ImageView mDot3;
  private ImageView mDot4;
  public Context context;
  
  public EmojiView(Context context) {
    super(context);
    this.context = context;
  }
  
  /**
   * Inflates one grid page and fills it from a fixed slice of emotionNames: page n takes indices
   * 20*(n-1) through 20*n-1, so page 3 converts entries 40 to 59. A page outside 1 to 4 yields an
   * empty list, and the array must hold at least 80 entries for page 4 to fill.
   */
  public View getView(int page, int[] emotionNames) {
    View gridview = View.inflate(getContext(), R.layout.expression_gridview, null);
    GridView gv = (GridView) gridview.findViewById(R.id.gridview);
    ArrayList<String> list = new ArrayList<>();
    if (page == 1) {
      for (int i = 0; i < 20; i++) {
        String emoji = EmojiUtils.getEmijoByUnicode(emotionNames[i]);
        list.add(emoji);
      }
    } else if (page == 2) {
      for (int i = 20; i < 40; i++) {
        String emoji = EmojiUtils.getEmijoByUnicode(emotionNames[i]);
        list.add(emoji);
      }
    } else if (page == 3) {
      for (int i = 40; i < 60; i++) {
        String emoji = EmojiUtils.getEmijoByUnicode(emotionNames[i]);
        list.add(emoji);
      }
    } else if (page == 4) {
      for (int i = 60; i < 80; i++) {
        String emoji = EmojiUtils.getEmijoByUnicode(emotionNames[i]);
        list.add(emoji);
      }
    }
    
    final EmotionGridViewAdapter gcAdapter = new EmotionGridViewAdapter(getContext(), list);
    
    gv.setAdapter(gcAdapter);
    // The listener reads mListener at tap time, so a listener set after the pages are built still
    // receives events.
    gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The last cell, at position getCount()-1, acts as the delete key; every earlier position
        // inserts the adapter's item at that position.
        if (position < gcAdapter.getCount() - 1) {
          if (mListener != null) {
            mListener.addEmoji(view, gcAdapter.getItem(position));
          }
        } else {
          if (mListener != null) {
            mListener.deleteEmoji(view);
          }
        }
      }
    });
    return gridview;
  }
  
  public interface OnEmojiItemListener {
    void addEmoji(View view, String emojiText);
    
    void deleteEmoji(View view);
  }
  
  /**
   * Shared by all four grids; while it is null, taps are ignored.
   */
  public OnEmojiItemListener mListener;
  
  /**
   * Clears all four dots so the caller can then select exactly one.
   */
  public void setDotUnSelected() {
    mDot1.setSelected(false);
    mDot2.setSelected(false);
    mDot3.setSelected(false);
    mDot4.setSelected(false);
  }
  
  public void setOnEmojiClickListener(OnEmojiItemListener listener) {
    mListener = listener;
  }
  
  public EmojiView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    // A clickable view consumes touches, so taps on empty parts of the panel stop here instead of
    // reaching views underneath.
    setClickable(true);
    LayoutInflater.from(context).inflate(R.layout.view_emoji, this);
    mExpressionViewPager = (ViewPager) findViewById(R.id.id_chat_emoji_vpager);
    mDot1 = (ImageView) findViewById(R.id.id_bottom_bar_dot1);
    mDot2 = (ImageView) findViewById(R.id.id_bottom_bar_dot2);
    mDot3 = (ImageView) findViewById(R.id.id_bottom_bar_dot3);
    mDot4 = (ImageView) findViewById(R.id.id_bottom_bar_dot4);
    
    // Unicode code points of the emoji, shown 20 per page
    int[] emotionNames = new int[]{
        0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F607, 0x1F609, 0x1F60A,
        0x1F60B, 0x1F60C, 0x1F60D, 0x1F60E, 0x1F60F, 0x1F611, 0x1F612, 0x1F613, 0x1F614, 0x1F615,
        0x1F616, 0x1F617, 0x1F618, 0x1F619, 0x1F61A, 0x1F61B, 0x1F61C, 0x1F61D, 0x1F61E, 0x1F61F,
        0x1F621, 0x1F622, 0x1F623, 0x1F624, 0x1F625, 0x1F626, 0x1F627, 0x1F628, 0x1F629, 0x1F62A,
        0x1F62B, 0x1F62C, 0x1F62D, 0x1F62E, 0x1F62F, 0x1F631, 0x1F632, 0x1F633, 0x1F634, 0x1F635,
        0x1F636, 0x1F637, 0x1F64E, 0x1F645, 0x1F646, 0x1F647, 0x1F64B, 0x1F64C, 0x1F44C, 0x1F44D,
        0x1F44E, 0x1F448, 0x1F449, 0x270C, 0x270A, 0x1F466, 0x1F467, 0x1F48F, 0x1F491, 0x1F648,
        0x1F649, 0x1F64A, 0x1F47F, 0x1F4AA, 0x1F638, 0x1F639, 0x1F63A, 0x1F63B, 0x1F63C, 0x1F63D,
        0x1F63E, 0x1F63F, 0x1F44A, 0x1F914
    };
    
    
    View view1 = getView(1, emotionNames);
    View view2 = getView(2, emotionNames);
    View view3 = getView(3, emotionNames);
    View view4 = getView(4, emotionNames);
    List<View> views = new ArrayList<>();
    views.add(view1);
    views.add(view2);
    views.add(view3);
    views.add(view4);
    // The pager opens on page 0, so the first dot is selected before any page-change callback
    // fires.
    mDot1.setSelected(true);
    mExpressionViewPager.setAdapter(new EmotionPagerAdapter(views));
    mExpressionViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        // Positions 0 to 3 map to the four dots in order; any other position leaves the dots
        // unchanged.
        if (position == 0) {
          setDotUnSelected();
          mDot1.setSelected(true);
        } else if (position == 1) {
          setDotUnSelected();
          mDot2.setSelected(true);
        } else if (position == 2) {
          setDotUnSelected();
          mDot3.setSelected(true);
        } else if (position == 3) {
          setDotUnSelected();
          mDot4.setSelected(true);
        }
      }
    });
  }
}
