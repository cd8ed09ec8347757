/*
 * A frame view that inflates the plugin showcase layout into itself. It has no other behavior, so
 * all content comes from the layout.
 */
package im.mixbox.magnet.ui.group.plugin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import im.mixbox.magnet.databinding.ViewPluginShowBinding;

/**
 * The group's plugin showcase on the create-group screen: a pager of plugins with its indicator
 * row, from R.layout.view_plugin_show.
 */
public class PluginShowView extends FrameLayout {
  private final ViewPluginShowBinding binding;

  public PluginShowView(Context context) {
    // The shorter constructors chain down to the three-argument one, so inflation happens exactly
    // once whichever is used.
    this(context, null);
  }

  public PluginShowView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PluginShowView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // The layout is attached to this frame as its child.
    binding = ViewPluginShowBinding.inflate(LayoutInflater.from(context), this, true);
  }
}
