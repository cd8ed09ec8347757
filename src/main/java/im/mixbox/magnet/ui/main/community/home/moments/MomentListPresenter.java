/*
 * Keeps a mixed list of header objects and Moment entries behind a MultiTypeAdapter and keeps it
 * in step with moment events from the shared Otto bus. The constructor registers on the bus, so
 * release must be called to stop the handlers. Callers fill the list with setData, setHeaderData
 * and addData. Bus handlers find a moment by id, change its fields in place, and notify the
 * adapter for that row, or reorder rows when pinning changes. Add events are not inserted here;
 * they are passed to the add listener.
 */
package im.mixbox.magnet.ui.main.community.home.moments;

import androidx.annotation.NonNull;

import com.squareup.otto.Subscribe;

import im.mixbox.magnet.common.BusProvider;
import im.mixbox.magnet.data.CommunityContext;
import im.mixbox.magnet.data.db.RealmCommunityHelper;
import im.mixbox.magnet.data.event.SwitchCommunityNavigationEvent;
import im.mixbox.magnet.data.event.moment.AnswerAddEvent;
import im.mixbox.magnet.data.event.moment.HomeworkMomentCorrectEvent;
import im.mixbox.magnet.data.event.moment.MomentAddEvent;
import im.mixbox.magnet.data.event.moment.MomentCommentAddEvent;
import im.mixbox.magnet.data.event.moment.MomentCommentDeleteEvent;
import im.mixbox.magnet.data.event.moment.MomentDeleteEvent;
import im.mixbox.magnet.data.event.moment.MomentLikeEvent;
import im.mixbox.magnet.data.event.moment.MomentRecommendChangeEvent;
import im.mixbox.magnet.data.event.moment.MomentTagChangeEvent;
import im.mixbox.magnet.data.event.moment.MomentTopChangeEvent;
import im.mixbox.magnet.data.event.moment.MomentVisibleChangeEvent;
import im.mixbox.magnet.data.event.moment.RepostMomentEvent;
import im.mixbox.magnet.data.model.CommunityHomepage;
import im.mixbox.magnet.data.model.comment.Comment;
import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.data.net.LikeHelper;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class MomentListPresenter {
    private MultiTypeAdapter momentAdapter;
    /**
     * This is the very list the adapter renders (see initAdapter), so every change to it must be
     * followed by a matching notify call.
     */
    private Items momentDataList;
    /**
     * Selects which pin flag counts: theme_topped when true, topped otherwise; it is false until
     * setSubjectMomentList is called.
     */
    private boolean isSubjectMomentList;
    private MomentFrameProvider.ShowLocation showLocation;
    private OnMomentAddListener momentAddListener;
    private OnMomentDeleteListener momentDeleteListener;

    public MomentListPresenter(MomentFrameProvider.ShowOptions showOptions, String communityId) {
        this.showLocation = showOptions.showLocation;
        // Overwrites the caller's showShare with the community setting before the view binders are
        // registered with these options.
        showOptions.showShare = RealmCommunityHelper.enableShare(communityId);
        initAdapter(showOptions);
        BusProvider.getInstance().register(this);
    }

    // 第一个动态的位置，没有动态时返回列表长度
    private int getFirstMomentIndex() {
        // Headers and other non-Moment items are skipped; for example, [header, header, m1]
        // returns 2, and a list holding only headers returns its size.
        for (int i = 0; i < momentDataList.size(); i++) {
            if (momentDataList.get(i) instanceof Moment) {
                return i;
            }
        }
        return momentDataList.size();
    }

    /**
     * Returns the first moment whose active pin flag is false; for example, [header, pinned m1,
     * m2] gives 2. With no such moment it falls back to the adapter's item count, which equals the
     * list size because the adapter holds this list.
     */
    private int getFirstUnTopMomentIndex() {
        for (int i = 0; i < momentDataList.size(); i++) {
            Object item = momentDataList.get(i);
            if (item instanceof Moment) {
                Moment moment = (Moment) item;
                if (isSubjectMomentList) {
                    if (!moment.theme_topped) {
                        return i;
                    }
                } else {
                    if (!moment.topped) {
                        return i;
                    }
                }
            }
        }
        return momentAdapter.getItemCount();
    }

    private void initAdapter(MomentFrameProvider.ShowOptions showOptions) {
        momentAdapter = new MultiTypeAdapter();
        MomentAdapterHelper.INSTANCE.registerMoment(momentAdapter, showOptions);
        momentDataList = new Items();
        momentAdapter.setItems(momentDataList);
    }

    /**
     * Skips moments already shown (by equals), and the LinkedHashSet also drops repeats within the
     * batch while keeping their order. The inserted range starts at the old size and may have
     * length zero.
     */
    public void addData(List<Moment> list) {
        int size = momentDataList.size();
        LinkedHashSet<Moment> items = new LinkedHashSet<>();
        for (Moment moment : list) {
            if (!momentDataList.contains(moment)) {
                items.add(moment);
            }
        }
        momentDataList.addAll(items);

        momentAdapter.notifyItemRangeInserted(size, items.size());
    }

    /**
     * Inserts just after the pinned moments, for example at 2 in [header, pinned m1, m2], without
     * checking whether the moment is already present.
     */
    public void addMoment(Moment moment) {
        int topIndex = getFirstUnTopMomentIndex();
        momentDataList.add(topIndex, moment);
        momentAdapter.notifyItemInserted(topIndex);
    }

    /**
     * An unknown id is ignored; otherwise the count and the recent_comments list grow together.
     */
    public void addMomentComment(String momentId, Comment comment) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        moment.comments_count += 1;
        moment.recent_comments.add(comment);
        momentAdapter.notifyItemChanged(index);
    }

    public void deleteMoment(String momentId) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        momentDataList.remove(index);
        momentAdapter.notifyItemRemoved(index);
    }

    /**
     * The iterator's remove avoids a ConcurrentModificationException. The count drops once per
     * matching comment found in recent_comments, so ids that are not in that list leave the count
     * unchanged. The row is redrawn even when nothing matched.
     */
    public void deleteMomentComment(String momentId, List<String> commentIds) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        Iterator<Comment> iterator = moment.recent_comments.iterator();
        while (iterator.hasNext()) {
            Comment comment = iterator.next();
            if (commentIds.contains(comment.id)) {
                iterator.remove();
                moment.comments_count -= 1;
            }
        }
        momentAdapter.notifyItemChanged(index);
    }

    /**
     * Linear scan by id over Moment items only; returns -1 when absent, and every caller returns
     * early on a negative index.
     */
    public int findMomentIndex(String momentId) {
        for (int i = 0; i < momentDataList.size(); i++) {
            if (momentDataList.get(i) instanceof Moment) {
                if (((Moment) momentDataList.get(i)).id.equals(momentId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public MultiTypeAdapter getMomentAdapter() {
        return momentAdapter;
    }

    public void momentRecommendChange(String momentId, boolean isRecommend) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        moment.recommend = isRecommend;
        momentAdapter.notifyItemChanged(index);
    }

    public void momentTagChange(String momentId, List<String> tags) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        moment.tags = tags;
        momentAdapter.notifyItemChanged(index);
    }

    /**
     * Pinning moves the moment to the first moment slot, just after any headers. Unpinning removes
     * it first, so its own position is not counted, then reinserts it after the remaining pinned
     * moments. For example, unpinning p1 in [h, p1, p2, m3] gives [h, p2, p1, m3]. The whole list
     * is refreshed because many positions shift.
     */
    public void momentTopChange(String momentId, boolean isTop) {
        int index = findMomentIndex(momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        if (isTop) {
            int topIndex = getFirstMomentIndex();
            momentDataList.remove(index);
            momentDataList.add(topIndex, moment);
            momentAdapter.notifyDataSetChanged();
        } else {
            momentDataList.remove(index);
            int topIndex = getFirstUnTopMomentIndex();;
            momentDataList.add(topIndex, moment);
            momentAdapter.notifyDataSetChanged();
        }
        // The flag is written after the move, so neither index lookup above sees the new value.
        if (isSubjectMomentList) {
            moment.theme_topped = isTop;
        } else {
            moment.topped = isTop;
        }
    }

    @Subscribe
    public void onCommentAddEvent(MomentCommentAddEvent event) {
        addMomentComment(event.momentId, event.comment);
    }

    @Subscribe
    public void onCommentDelete(MomentCommentDeleteEvent event) {
        deleteMomentComment(event.momentId, event.commentIdList);
    }

    /**
     * Events for another community are dropped. An answer switches the community navigation to the
     * homepage, and the actual insertion is left to the add listener.
     */
    @Subscribe
    public void onCreateAnswer(AnswerAddEvent event) {
        if (!CommunityContext.getCurrentCommunityId().equals(event.getMomentCommunityId())) {
            return;
        }
        if (event.getMoment().isAnswer()) {
            BusProvider.getInstance()
                    .post(new SwitchCommunityNavigationEvent(CommunityHomepage.Navigation.Type.HOMEPAGE));
        }

        if (momentAddListener != null) {
            momentAddListener.onAdd(event.getMoment());
        }
    }

    @Subscribe
    public void onHomeworkMomentCorrectEvent(HomeworkMomentCorrectEvent event) {
        int index = findMomentIndex(event.momentId);
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        moment.examination = event.examination;
        momentAdapter.notifyItemChanged(index);
    }

    @Subscribe
    public void onMomentAddEvent(MomentAddEvent event) {
        // Same flow as onCreateAnswer, except that the navigation switch happens when the new
        // entry is a moment.
        if (!CommunityContext.getCurrentCommunityId().equals(event.getMomentCommunityId())) {
            return;
        }
        if (event.getMoment().isMoment()) {
            BusProvider.getInstance()
                    .post(new SwitchCommunityNavigationEvent(CommunityHomepage.Navigation.Type.HOMEPAGE));
        }
        if (momentAddListener != null) {
            momentAddListener.onAdd(event.getMoment());
        }
    }

    @Subscribe
    public void onMomentDelete(MomentDeleteEvent event) {
        // The delete listener is called even when the id was not in this list.
        deleteMoment(event.momentId);
        if (momentDeleteListener != null) {
            momentDeleteListener.onDelete(event.momentId);
        }
    }

    @Subscribe
    public void onMomentLikeEvent(MomentLikeEvent event) {
        int index = findMomentIndex(event.momentId);
        if (index < 0) {
            return;
        }
        LikeHelper.LikeData likeData = event.getLikeData();
        Moment moment = (Moment) momentDataList.get(index);
        moment.like_count = likeData.likeCount;
        moment.liked = likeData.liked;
        moment.recent_likes = likeData.recentLikes;
        // The payload lets a binder redraw only the like views rather than rebinding the whole
        // row.
        momentAdapter.notifyItemChanged(index, "refresh_like_view");
    }

    @Subscribe
    public void onMomentRecommendChangeEvent(MomentRecommendChangeEvent event) {
        momentRecommendChange(event.momentId, event.recommend);
    }

    @Subscribe
    public void onMomentTagChangeEvent(MomentTagChangeEvent event) {
        momentTagChange(event.momentId, event.tags);
    }

    @Subscribe
    public void onMomentTopChangeEvent(MomentTopChangeEvent event) {
        momentTopChange(event.momentId, event.isTop);
    }

    @Subscribe
    public void onMomentVisibleChangeEvent(MomentVisibleChangeEvent event) {
        // On the MY_POST screen the user's own posts stay listed and only the visible field is
        // copied. Elsewhere, "private" removes the moment, and any other value inserts it after
        // the pinned moments, with no duplicate check.
        if (showLocation == MomentFrameProvider.ShowLocation.MY_POST) {
            // 仅更新可见性
            int index = findMomentIndex(event.getMoment().id);
            if (index < 0) {
                return;
            }
            Moment moment = (Moment) momentDataList.get(index);
            moment.visible = event.getMoment().visible;
            momentAdapter.notifyItemChanged(index);
        } else {
            if ("private".equals(event.getMoment().visible)) {
                deleteMoment(event.getMoment().id);
            } else {
                addMoment(event.getMoment());
            }
        }
    }

    @Subscribe
    public void onRepostMomentEvent(RepostMomentEvent event) {
        int index = findMomentIndex(event.getMomentId());
        if (index < 0) {
            return;
        }
        Moment moment = (Moment) momentDataList.get(index);
        // The repost count is incremented locally rather than read from the event.
        moment.repost_count += 1;
        moment.reposted = true;
        momentAdapter.notifyItemChanged(index);
    }

    /**
     * Passes the type string as a partial-update payload to the row's binder.
     */
    public void refreshItem(int index, String type) {
        momentAdapter.notifyItemChanged(index, type);
    }

    /**
     * The raw casts work around the generic bounds of MultiTypeAdapter.register, so the caller
     * must pair the class with a binder for that class.
     */
    public void register(@NonNull Class<?> clazz, @NonNull ItemViewBinder<?, ?> binder) {
        momentAdapter.register((Class) clazz, (ItemViewBinder) binder);
    }

    public void release() {
        // Must be called when the owner is destroyed; otherwise the bus keeps this presenter and
        // its adapter reachable.
        BusProvider.getInstance().unregister(this);
    }

    public void setData(Items data) {
        // Copies into the existing list instead of replacing the field, because the adapter still
        // holds this reference.
        momentDataList.clear();
        momentDataList.addAll(data);
        momentAdapter.notifyDataSetChanged();
    }

    public void setHeaderData(Object header) {
        // Clears every item and leaves only the header.
        momentDataList.clear();
        momentDataList.add(header);
        momentAdapter.notifyDataSetChanged();
    }

    public void setOnMomentAddListener(OnMomentAddListener momentAddListener) {
        this.momentAddListener = momentAddListener;
    }

    public void setOnMomentDeleteListener(OnMomentDeleteListener momentDeleteListener) {
        this.momentDeleteListener = momentDeleteListener;
    }

    public void setSubjectMomentList(boolean isSubjectMomentList) {
        this.isSubjectMomentList = isSubjectMomentList;
    }

    public interface OnMomentAddListener {
        void onAdd(Moment moment);
    }

    public interface OnMomentDeleteListener {
        void onDelete(String momentId);
    }

    public void setData(List<Moment> data) {
        setData(data, null);
    }

    public void setHeaderData(int index, Object header) {
        // Replaces the item in place; the index must already exist, or set throws
        // IndexOutOfBoundsException.
        momentDataList.set(index, header);
        momentAdapter.notifyItemChanged(index);
    }

    public void setData(List<Moment> data, Object header) {
        Items list = new Items();
        // A null header gives a list of moments only; otherwise the header occupies position 0.
        if (header != null) {
            list.add(header);
        }
        list.addAll(data);
        setData(list);
    }

    /**
     * Unlike the List overload, only Moment entries are checked against the current list, other
     * objects are always appended, and repeats within the batch are kept.
     */
    public void addData(Items data) {
        int size = momentDataList.size();
        Items items = new Items();
        for (Object object : data) {
            if (object instanceof Moment) {
                if (!momentDataList.contains(object)) {
                    items.add(object);
                }
            } else {
                items.add(object);
            }
        }
        momentDataList.addAll(items);

        momentAdapter.notifyItemRangeInserted(size, items.size());
    }
}
