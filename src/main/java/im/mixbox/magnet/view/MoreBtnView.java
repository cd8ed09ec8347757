/*
 * A grid of icon-and-text action items that starts with photo, camera and name card. Each
 * IconTextModel carries its own click lambda; a grid tap looks up the model at that position and
 * runs it. The default lambdas forward to the OnItemClickListener set through setOnActionCallback,
 * if one is present at tap time. Items are keyed by their text: addMenu replaces an item with the
 * same text, and removeMenuIfExist deletes by text, each followed by notifyDataSetChanged.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.IconTextModel;
import im.mixbox.magnet.ui.adapter.MoreBtnGridViewAdapter;

import java.util.ArrayList;

public class MoreBtnView extends RelativeLayout {
    private MyGridView mMyGridView;
    private Context mContext;
    private ArrayList<IconTextModel> mList;
    private OnItemClickListener onItemClickListener;
    private MoreBtnGridViewAdapter mMoreBtnGridViewAdapter;
    private IconTextModel topicModel;

    /**
     * Delegates to the two-argument constructor, so the layout is inflated and the menu list
     * and adapter are set up.
     */
    public MoreBtnView(Context context) {
        this(context, null);
    }

    /**
     * 查找指定文字标签的菜单，存在返回对应的索引，不存在返回-1
     */
    private int findMenuIndexByText(String iconText){
        for(int i=0; i<mList.size(); i++){
            IconTextModel iconTextModel = mList.get(i);
            if(iconTextModel.getText().equals(iconText)){
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加一项菜单
     */
    public void addMenu(IconTextModel itemModel){
        // 如果已经存在，先把老菜单删除
        String iconText = itemModel.getText();
        // Removing first means an existing item with this text moves to the end instead of
        // appearing twice.
        removeMenuIfExist(iconText);
        mList.add(itemModel);
        mMoreBtnGridViewAdapter.notifyDataSetChanged();
    }

    public void initGridView(){
        // Calling this again builds a fresh list and adapter with only the three default items,
        // dropping any that were added.
        mMoreBtnGridViewAdapter = new MoreBtnGridViewAdapter(mContext);

        mList = new ArrayList<>();
        IconTextModel imageModel = new IconTextModel(R.drawable.chat_image_selector, mContext.getString(R.string.photo), v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onPhotoItemClick(v);
            }
        });
        IconTextModel takePhotoModel = new IconTextModel(R.drawable.chat_takepic_selector, mContext.getString(R.string.takepic), v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onCameraItemClick(v);
            }
        });
        IconTextModel cardModel = new IconTextModel(R.drawable.chat_card_selector, mContext.getString(R.string.person_card), v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onNameCardItemClick(v);
            }
        });

        mList.add(imageModel);
        mList.add(takePhotoModel);
        mList.add(cardModel);

        mMoreBtnGridViewAdapter.setData(mList);
        mMyGridView.setAdapter(mMoreBtnGridViewAdapter);
        // The position indexes mList directly, so it relies on the adapter showing items in the
        // same order.
        mMyGridView.setOnItemClickListener((parent, view, position, id) -> {
            IconTextModel cell = mList.get(position);
            cell.getOnClickListener().onClick(view);
        });

    }

    /**
     * 删除指定文字标签的菜单，不存在则不做处理
     */
    public void removeMenuIfExist(String iconText){
        int action_idx = findMenuIndexByText(iconText);
        if (action_idx < 0) {
            return;
        }
        // remove(int) removes by index, not by object.
        mList.remove(action_idx);
        mMoreBtnGridViewAdapter.notifyDataSetChanged();
    }

    public void setOnActionCallback(OnItemClickListener onActionCallback) {
        this.onItemClickListener = onActionCallback;
    }

    public void setTopicVisible() {
        topicModel = new IconTextModel(R.drawable.chat_topic_selector, mContext.getString(R.string.topic), v -> {
            if (null != onItemClickListener) {
                onItemClickListener.onTopicItemClick(v);
            }
        });
        // Unlike addMenu, this does not look for an existing topic item, so each call appends
        // another one.
        mList.add(topicModel);
        mMoreBtnGridViewAdapter.notifyDataSetChanged();
    }

    public MoreBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // Clickable, so taps on empty space are consumed here and do not pass to views behind.
        setClickable(true);
        LayoutInflater.from(context).inflate(R.layout.view_more_btn, this);
        mMyGridView = findViewById(R.id.id_more_btn_gridview);
        // mContext and mMyGridView must already be set, because initGridView uses both.
        initGridView();
    }

    /**
     * Package-private, so only classes in this package can implement it.
     */
    interface OnItemClickListener {

        void onPhotoItemClick(View view);

        void onCameraItemClick(View view);

        void onNameCardItemClick(View view);

        void onTopicItemClick(View view);
    }
}
