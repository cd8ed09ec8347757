/*
 * Lets the user pick a lecture's attendee limit from a fixed list and saves it. initVariables
 * reads the lecture id from the intent and loads the local Realm record. setupRecycleView needs
 * that record to preselect the current limit, so initVariables must run before initViews. The app
 * bar's right button sends the checked value to the server. On success the local record takes the
 * server's returned limit and the activity finishes with RESULT_OK; on failure it shows the error
 * and stays open.
 */
package im.mixbox.magnet.ui.lecture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.db.RealmLectureHelper;
import im.mixbox.magnet.data.db.model.RealmLecture;
import im.mixbox.magnet.data.model.lecture.Lecture;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.numberlimit.MemberCountLimitAdapter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

@Deprecated
public class LectureMemberCountLimitActivity extends BaseActivity {
  /**
   * The limits offered, in list order.
   */
  public static List<Integer> NUMBERS = Arrays.asList(100, 300, 500, 800, 1000, 1500);

  @BindView(R.id.appbar)
  AppBar appBar;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;

  private MemberCountLimitAdapter adapter;
  private String lectureId;
  private RealmLecture realmLecture;

  public static Intent getStarter(String lectureId) {
    Intent intent = new Intent(MagnetApplicationContext.context, LectureMemberCountLimitActivity.class);
    intent.putExtra("im.mixbox.magnet.lecture_id", lectureId);
    return intent;
  }

  @Override
  protected void initVariables() {
    super.initVariables();
    lectureId = getIntent().getStringExtra("im.mixbox.magnet.lecture_id");
    realmLecture = RealmLectureHelper.findById(getRealm(), lectureId);
  }

  @Override
  protected boolean needSetupRealm() {
    // Required because initVariables and the save callback both call getRealm.
    return true;
  }

  @Override
  protected void initViews(Bundle savedInstanceState) {
    super.initViews(savedInstanceState);
    setContentView(R.layout.activity_lecture_member_count_limit);
    setupAppbar();
    setupRecycleView();
  }

  public void setupAppbar() {
    appBar.setListener(new AppBar.OnAppBarClickListener() {
      @Override
      public void onLeftClick(View v) {
        finish();
      }

      @Override
      public void onRightClick(View v) {
        saveLectureMaxPersonNum();
      }
    });
  }

  @SuppressLint("CheckResult")
  public void saveLectureMaxPersonNum() {
    // Nothing is sent when the checked value equals the stored limit, and the screen then stays
    // open without setting a result.
    if (realmLecture.getAttendeesCountLimit() == adapter.getCheckedNumber()) {
      return;
    }
    showProgressDialog(R.string.saving);
    new LectureApiRequestBuilder()
        .attendeesCountLimit(adapter.getCheckedNumber())
        .requestUpdateLectureInfo(lectureId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<Lecture>() {
          @Override
          public void accept(Lecture lecture) throws Exception {
            dismissProgressDialog();
            // Stores attendees_count_limit from the response rather than the checked value, so the
            // local record follows what the server returned.
            RealmLectureHelper.updateLectureMaxUserCount(getRealm(),
                realmLecture, lecture.attendees_count_limit);
            // RESULT_OK is set only after a successful save, so the caller can tell the limit
            // changed.
            setResult(Activity.RESULT_OK);
            finish();
          }
        }, new APIErrorConsumer() {
          @Override
          public void accept(@NonNull APIError error) {
            dismissProgressDialog();
            ToastUtils.shortT(error.getErrorMessage());
          }
        });
  }

  private void setupRecycleView() {
    // The stored limit is passed in as the initial checked value.
    adapter = new MemberCountLimitAdapter(NUMBERS, realmLecture.getAttendeesCountLimit());
    recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    recyclerView.setAdapter(adapter);
  }
}
