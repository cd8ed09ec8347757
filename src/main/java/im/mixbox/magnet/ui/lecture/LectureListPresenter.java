/*
 * Abstract strategy behind the lecture list screen: each subclass supplies paged lecture fetching,
 * app bar setup and the adapter the activity shows, using the context given at construction.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Context;

import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

public abstract class LectureListPresenter {

  protected Context context;

  public LectureListPresenter(Context context) {
    this.context = context;
  }

  public abstract void getLectureList(int page, int pageSize, APICallback<List<Lecture>> callback);

  public abstract void setupAppbar(AppBar appbar);

  public abstract LectureAdapter getAdapter();
}
