/*
 * Owns the guest list shown for one lecture and the adapter that draws it. setData fills a shared
 * item list with one guest row per member, followed by a single add-guest footer, and both binders
 * read that same list. A long press on a guest opens a confirm dialog. Confirming sends the
 * lecture's guest list minus that user to the server, and only on success removes the row and
 * notifies the callback. Tapping the footer forwards to the callback's add action. The context
 * must be a BaseActivity, because progress dialogs are shown through it.
 */
package im.mixbox.magnet.ui.lecture.guest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.listener.OnItemClickListener;
import im.mixbox.magnet.common.listener.OnItemLongClickListener;
import im.mixbox.magnet.data.model.lecture.LectureApiRequestBuilder;
import im.mixbox.magnet.data.model.lecture.LectureMember;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;


public class GuestAdapterPresenter {

    /**
     * Optional listener set through setOnActionCallback; each use checks it for null, so events
     * that arrive before it is set are dropped.
     */
    public interface OnActionCallback {
        void onAddGuest();

        void onDeleteSuccess();
    }

    private MultiTypeAdapter multiTypeAdapter;
    /**
     * The adapter holds this same list object, so each edit here must be followed by the matching
     * notify call.
     */
    private Items dataItems;
    private Context context;
    private String lectureId;
    private OnActionCallback onActionCallback;

    public GuestAdapterPresenter(Context context, String lectureId) {
        this.context = context;
        this.lectureId = lectureId;

        multiTypeAdapter = new MultiTypeAdapter();
        dataItems = new Items();
        multiTypeAdapter.setItems(dataItems);
        multiTypeAdapter.register(GuestViewModel.class, new GuestViewBinder(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                // Long presses come only from guest rows, so the item at this position is cast to
                // a guest.
                GuestViewModel guestViewModel = (GuestViewModel) dataItems.get(position);
                showDeleteDialog(guestViewModel.getUserId(), guestViewModel.getName());
            }
        }));
        multiTypeAdapter.register(AddGuestViewModel.class, new AddGuestViewBinder(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (onActionCallback != null) {
                    onActionCallback.onAddGuest();
                }
            }
        }));
    }

    @SuppressLint("CheckResult")
    private void deleteGuest(String userId) {
        // The request carries the guests to keep, not the one to drop: for guests a, b, c and
        // userId b it sends [a, c].
        List<String> guestIdList = new ArrayList<>();
        for (Object object : dataItems) {
            if (object instanceof GuestViewModel) {
                GuestViewModel guestViewModel = (GuestViewModel) object;
                if (!guestViewModel.getUserId().equals(userId)) {
                    guestIdList.add(guestViewModel.getUserId());
                }
            }
        }
        LectureApiRequestBuilder builder = new LectureApiRequestBuilder();
        ((BaseActivity) context).showProgressDialog();
        builder.setGuest(guestIdList)
                .requestUpdateLectureInfo(lectureId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lecture -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    ToastUtils.shortT(R.string.success);
                    // The index is looked up again after the response instead of being kept from
                    // the long press, because rows may have shifted while the request ran. If the
                    // guest is gone, nothing is removed and no callback fires.
                    int index = getIndexByUserId(userId);
                    if (index < 0) {
                        return;
                    }
                    dataItems.remove(index);
                    // The item-level notify keeps the other rows' positions in step with the list.
                    multiTypeAdapter.notifyItemRemoved(index);
                    if (onActionCallback != null) {
                        onActionCallback.onDeleteSuccess();
                    }
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError e) {
                        ((BaseActivity) context).dismissProgressDialog();
                        ToastUtils.shortT(e.getErrorMessage());
                    }
                });
    }

    /**
     * Linear scan over the shared list that skips the footer; it returns the first matching
     * guest's position, or -1 when the guest is absent.
     */
    private int getIndexByUserId(String userId) {
        for (int i = 0; i < dataItems.size(); i++) {
            Object object = dataItems.get(i);
            if (object instanceof GuestViewModel) {
                GuestViewModel guestViewModel = (GuestViewModel) object;
                if (guestViewModel.getUserId().equals(userId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void showDeleteDialog(final String userId, String name) {
        new MaterialDialog.Builder(context)
                .content(context.getString(R.string.delete_guest_confirm_prompt, name))
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        deleteGuest(userId);
                    }
                })
                .show();
    }

    public RecyclerView.Adapter getAdapter() {
        return multiTypeAdapter;
    }

    /**
     * Counts only guest rows and never the footer; after setData with three members this returns
     * 3.
     */
    public int getGuestCount() {
        int guestNum = 0;
        for (Object object : dataItems) {
            if (object instanceof GuestViewModel) {
                guestNum++;
            }
        }
        return guestNum;
    }

    /**
     * Guest ids in list order, with the footer skipped.
     */
    public ArrayList<String> getGuestIdList() {
        ArrayList<String> guestIdList = new ArrayList<>();
        for (Object object : dataItems) {
            if (object instanceof GuestViewModel) {
                guestIdList.add(((GuestViewModel) object).getUserId());
            }
        }
        return guestIdList;
    }

    /**
     * Replaces all rows. The footer is appended even for an empty member list, so the add row
     * always shows after setData.
     */
    public void setData(List<LectureMember> lectureMemberList) {
        dataItems.clear();
        for (LectureMember member : lectureMemberList) {
            dataItems.add(new GuestViewModel(member));
        }
        dataItems.add(new AddGuestViewModel());
        // A full refresh is used because every row may have changed.
        multiTypeAdapter.notifyDataSetChanged();
    }

    public void setOnActionCallback(OnActionCallback onActionCallback) {
        this.onActionCallback = onActionCallback;
    }
}
