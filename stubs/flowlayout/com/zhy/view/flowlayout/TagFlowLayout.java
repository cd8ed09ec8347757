/*
 * Stand-in for com.zhy.view.flowlayout.TagFlowLayout (com.zhy:flowlayout-lib, which the registry
 * doesn't serve): a FlowLayout filled from a TagAdapter whose tags select on click, at most
 * maxSelectCount at once (-1: no limit; 1: a click moves the selection).
 */
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * setAdapter and the adapter's onChanged both drop every child and rebuild it. Each tag is wrapped
 * in a checkable TagView frame, and the adapter's pre-checked positions are marked. A click first
 * runs doSelect, which applies the selection limit, and then calls the click listener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

  public interface OnTagClickListener {
    boolean onTagClick(View view, int position, FlowLayout parent);
  }

  private TagAdapter tagAdapter;
  private int maxSelectCount = -1;
  private final Set<Integer> selectedPositions = new LinkedHashSet<>();
  private OnTagClickListener onTagClickListener;

  public TagFlowLayout(Context context) {
    super(context);
  }

  /**
   * The library's TagFlowLayout reads its max_select limit from XML attributes, but this stub
   * passes attrs only to FlowLayout, so the limit stays -1 until setMaxSelectCount is called.
   */
  public TagFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnTagClickListener(OnTagClickListener listener) {
    onTagClickListener = listener;
  }

  public TagAdapter getAdapter() {
    return tagAdapter;
  }

  public void setAdapter(TagAdapter adapter) {
    tagAdapter = adapter;
    tagAdapter.setOnDataChangedListener(this);
    selectedPositions.clear();
    changeAdapter();
  }

  public int getMaxSelectCount() {
    return maxSelectCount;
  }

  public void setMaxSelectCount(int count) {
    maxSelectCount = count;
  }

  public Set<Integer> getSelectedList() {
    return new HashSet<>(selectedPositions);
  }

  @Override
  public void onChanged() {
    selectedPositions.clear();
    changeAdapter();
  }

  @SuppressWarnings("unchecked")
  private void changeAdapter() {
    removeAllViews();
    Set<Integer> preChecked = tagAdapter.getPreCheckedList();
    for (int i = 0; i < tagAdapter.getCount(); i++) {
      View tag = tagAdapter.getView(this, i, tagAdapter.getItem(i));
      TagView tagView = new TagView(getContext());
      tag.setDuplicateParentStateEnabled(true);
      ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
      MarginLayoutParams frameParams = tagParams == null
          ? (MarginLayoutParams) generateDefaultLayoutParams()
          : (MarginLayoutParams) generateLayoutParams(tagParams);
      tagView.setLayoutParams(frameParams);
      // the frame carries the tag's size and margins; the tag fills the frame
      tagView.addView(tag, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      addView(tagView);
      if (preChecked.contains(i)) {
        setChildChecked(i, true);
      }
      final int position = i;
      tagView.setOnClickListener(v -> {
        doSelect(tagView, position);
        if (onTagClickListener != null) {
          onTagClickListener.onTagClick(tagView, position, TagFlowLayout.this);
        }
      });
    }
  }

  private void doSelect(TagView tagView, int position) {
    if (tagView.isChecked()) {
      setChildChecked(position, false);
    } else if (maxSelectCount == 1 && selectedPositions.size() == 1) {
      setChildChecked(selectedPositions.iterator().next(), false);
      setChildChecked(position, true);
    } else if (maxSelectCount < 0 || selectedPositions.size() < maxSelectCount) {
      setChildChecked(position, true);
    }
  }

  private void setChildChecked(int position, boolean checked) {
    TagView tagView = (TagView) getChildAt(position);
    tagView.setChecked(checked);
    if (checked) {
      selectedPositions.add(position);
      tagAdapter.onSelected(position, tagView.getTagView());
    } else {
      selectedPositions.remove(position);
      tagAdapter.unSelected(position, tagView.getTagView());
    }
  }
}
