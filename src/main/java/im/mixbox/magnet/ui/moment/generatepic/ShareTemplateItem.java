/*
 * Wraps a ShareTemplate for the template list and adds download and selection flags that the
 * activity and view model can change. Both flags start false. The thumbnail URL is null when the
 * template is not valid.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import im.mixbox.magnet.data.model.ShareTemplate;

public class ShareTemplateItem {
  private ShareTemplate shareTemplate;
  private boolean isDownload;
  private boolean isSelected;

  public ShareTemplateItem(ShareTemplate shareTemplate) {
    this.shareTemplate = shareTemplate;
  }

  public ShareTemplate getShareTemplate() {
    return shareTemplate;
  }

  public String getThumbnailUrl() {
    // Null rather than an exception, because invalid templates may lack a usable thumbnail.
    return shareTemplate.isValidTemplate()?shareTemplate.thumbnail.url:null;
  }

  public boolean isDownload() {
    return isDownload;
  }

  public boolean isSelected() {
    return isSelected;
  }

  public void setDownload(boolean download) {
    isDownload = download;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }
}
