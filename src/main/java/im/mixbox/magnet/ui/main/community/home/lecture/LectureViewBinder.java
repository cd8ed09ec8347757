package im.mixbox.magnet.ui.main.community.home.lecture;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import im.mixbox.magnet.ui.lecture.LectureDetailActivity;
import im.mixbox.magnet.view.lecture.LectureItemShowType;
import im.mixbox.magnet.view.lecture.LectureItemView;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A lecture row of the community lecture tab; a click opens the lecture's page.
 */
public class LectureViewBinder extends ItemViewBinder<LectureItemModel, LectureViewBinder.Holder> {

    @Nullable
    private final String mtaValue;

    public LectureViewBinder(@Nullable String mtaValue) {
        this.mtaValue = mtaValue;
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LectureItemView view = new LectureItemView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull LectureItemModel item) {
        holder.view.setLecture(item.getLecture(), item.isShowCommunity(), LectureItemShowType.COMMUNITY);
        holder.view.setOnClickListener(v -> v.getContext().startActivity(
                LectureDetailActivity.getStartIntentById(item.getLecture().id)));
    }

    static class Holder extends RecyclerView.ViewHolder {
        final LectureItemView view;

        Holder(LectureItemView view) {
            super(view);
            this.view = view;
        }
    }
}
