/*
 * Loads a community's share templates, keeps the valid ones as items, and publishes that list
 * through LiveData whenever a fetch, a selection or a download changes it. Selection and download
 * state live on the items themselves, so every change alters the list in place and then calls
 * setValue again to notify observers. All requests are held in one CompositeDisposable that is
 * cleared along with the ViewModel.
 */
package im.mixbox.magnet.ui.moment.generatepic;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import im.mixbox.magnet.common.image.GlideHelper;
import im.mixbox.magnet.data.model.ShareTemplate;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.util.MagnetApplicationContext;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Holds the community's share templates with their download and selection state.
 */
public class ShareTemplateViewModel extends ViewModel {
  private final MutableLiveData<List<ShareTemplateItem>> templateItemList = new MutableLiveData<>();
  private final CompositeDisposable disposables = new CompositeDisposable();
  /**
   * This one list instance is always the published value, so observers hold this object and also
   * see later in-place changes.
   */
  private final List<ShareTemplateItem> items = new ArrayList<>();

  public MutableLiveData<List<ShareTemplateItem>> getTemplateItemList() {
    return templateItemList;
  }

  public void getShareTemplate(String communityId) {
    // Results are observed on the main thread because LiveData.setValue must be called there.
    disposables.add(API.INSTANCE.getCommunityService().getShareTemplate(communityId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(templates -> {
          // Cleared before refilling so a repeated fetch replaces the items instead of appending
          // to them; templates failing isValidTemplate are dropped.
          items.clear();
          for (ShareTemplate template : templates) {
            if (template.isValidTemplate()) {
              items.add(new ShareTemplateItem(template));
            }
          }
          templateItemList.setValue(items);
        }, Timber::e));
  }

  /** Marks the item with this id selected and every other unselected; null selects none. */
  public void setSelectItem(String id) {
    for (ShareTemplateItem item : items) {
      item.setSelected(id != null && id.equals(item.getShareTemplate().id));
    }
    templateItemList.setValue(items);
  }

  /** Fetches the template's header, footer and center images, then marks the item downloaded. */
  public void downloadTemplate(ShareTemplateItem item) {
    ShareTemplate template = item.getShareTemplate();
    // zip emits only when all three images have downloaded; any failure goes to the error log and
    // the item stays not downloaded.
    disposables.add(Single.zip(
        GlideHelper.downloadImage(MagnetApplicationContext.context, template.header.url),
        GlideHelper.downloadImage(MagnetApplicationContext.context, template.footer.url),
        GlideHelper.downloadImage(MagnetApplicationContext.context, template.center.url),
        (header, footer, center) -> true)
        .subscribe(done -> {
          item.setDownload(true);
          templateItemList.setValue(items);
        }, Timber::e));
  }

  @Override
  protected void onCleared() {
    disposables.clear();
  }
}
