/*
 * Holds only whether the bundled template is selected, and the flag can change so a click handler
 * can flip it before the list redraws.
 */
package im.mixbox.magnet.ui.moment.generatepic;

/**
 * List item for the bundled card template, shown first in the template list.
 */
public class DefaultTemplate {
  private boolean selected;

  public DefaultTemplate(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public void setSelected(boolean selected) {
    this.selected = selected;
  }
}
