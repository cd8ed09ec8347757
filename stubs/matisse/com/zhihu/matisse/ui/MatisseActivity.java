/*
 * Stand-in for com.zhihu.matisse.ui.MatisseActivity (com.zhihu.android:matisse, which the registry
 * doesn't serve): a grid of the device's images of the chosen types, newest first; a tap selects or
 * unselects one (up to maxSelectable), the button returns the selection to the caller.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.SelectionSpec;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid and a count button take the place of Matisse's album list, preview and camera capture;
 * captureStrategy and showSingleMediaType are never read here.
 */
public class MatisseActivity extends Activity {
  private final List<Uri> uris = new ArrayList<>();
  private final List<String> paths = new ArrayList<>();
  private final ArrayList<Integer> selected = new ArrayList<>();
  private SelectionSpec spec;
  private Button confirm;
  private BaseAdapter adapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    spec = SelectionSpec.getInstance();
    if (spec.themeId != 0) {
      setTheme(spec.themeId);
    }
    super.onCreate(savedInstanceState);
    setRequestedOrientation(spec.orientation);

    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    confirm = new Button(this);
    confirm.setOnClickListener(v -> finishWithSelection());
    root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    GridView grid = new GridView(this);
    grid.setNumColumns(spec.spanCount);
    root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
    setContentView(root);

    loadImages();
    final int size = getResources().getDisplayMetrics().widthPixels / Math.max(1, spec.spanCount);
    adapter = new BaseAdapter() {
      @Override
      public int getCount() {
        return uris.size();
      }

      @Override
      public Object getItem(int position) {
        return uris.get(position);
      }

      @Override
      public long getItemId(int position) {
        return position;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
        FrameLayout cell = (FrameLayout) convertView;
        if (cell == null) {
          cell = new FrameLayout(MatisseActivity.this);
          cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
          ImageView image = new ImageView(MatisseActivity.this);
          image.setScaleType(ImageView.ScaleType.CENTER_CROP);
          cell.addView(image, new FrameLayout.LayoutParams(size, size));
          TextView badge = new TextView(MatisseActivity.this);
          badge.setTextColor(Color.WHITE);
          badge.setBackgroundColor(0xCC2196F3);
          badge.setGravity(Gravity.CENTER);
          cell.addView(badge, new FrameLayout.LayoutParams(size / 4, size / 4, Gravity.TOP | Gravity.END));
        }
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView badge = (TextView) cell.getChildAt(1);
        spec.imageEngine.loadThumbnail(MatisseActivity.this, size, null, image, uris.get(position));
        int order = selected.indexOf(position);
        badge.setVisibility(order >= 0 ? View.VISIBLE : View.GONE);
        badge.setText(spec.countable ? String.valueOf(order + 1) : "✓");
        return cell;
      }
    };
    grid.setAdapter(adapter);
    grid.setOnItemClickListener((parent, view, position, id) -> toggle(position));
    updateConfirm();
  }

  private void loadImages() {
    List<String> types = new ArrayList<>();
    StringBuilder selection = new StringBuilder();
    if (spec.mimeTypeSet != null) {
      for (MimeType type : spec.mimeTypeSet) {
        selection.append(selection.length() == 0 ? MediaStore.Images.Media.MIME_TYPE + " IN (?" : ",?");
        types.add(type.toString());
      }
      selection.append(')');
    }
    String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
    try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
        types.isEmpty() ? null : selection.toString(), types.isEmpty() ? null : types.toArray(new String[0]),
        MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
      while (cursor != null && cursor.moveToNext()) {
        uris.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0)));
        paths.add(cursor.getString(1));
      }
    }
  }

  /**
   * A tap beyond maxSelectable is ignored without any notice here, whereas Matisse tells the user
   * the limit was reached.
   */
  private void toggle(int position) {
    if (selected.contains(position)) {
      selected.remove(Integer.valueOf(position));
    } else if (selected.size() < spec.maxSelectable) {
      selected.add(position);
    }
    adapter.notifyDataSetChanged();
    updateConfirm();
  }

  private void updateConfirm() {
    confirm.setText("确定(" + selected.size() + "/" + spec.maxSelectable + ")");
    confirm.setEnabled(!selected.isEmpty());
  }

  private void finishWithSelection() {
    ArrayList<Uri> resultUris = new ArrayList<>();
    ArrayList<String> resultPaths = new ArrayList<>();
    for (int position : selected) {
      resultUris.add(uris.get(position));
      resultPaths.add(paths.get(position));
    }
    Intent data = new Intent();
    // Only the URI and path lists are returned; entries keep the order in which they were tapped,
    // with unselected ones removed.
    data.putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, resultUris);
    data.putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, resultPaths);
    setResult(RESULT_OK, data);
    finish();
  }
}
