/*
 * Binds each slide image row: it shows the row's number from 1, loads the image fit-centred, opens
 * it full screen on tap and removes it after a confirm dialog. Removal edits the adapter's own
 * item list, the same list the activity swaps and appends to, then refreshes the whole list so
 * every number updates.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ImageLoaderHelper;
import im.mixbox.magnet.data.model.lecture.AddPPTContent;
import im.mixbox.magnet.ui.ImageActivity;

import me.drakeet.multitype.ItemViewBinder;

public class PPTContentViewBinder extends ItemViewBinder<AddPPTContent, PPTContentViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.view_add_ppt_content_item, parent, false));
    }

    private void showDeleteDialog(@NonNull ViewHolder holder, @NonNull AddPPTContent item) {
        new MaterialDialog.Builder(holder.itemView.getContext())
                .content(R.string.lecture_ppt_delete_image)
                .negativeText(R.string.cancel)
                .positiveText(R.string.delete)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (getAdapter().getItems() != null) {
                            // Removes by equality from the shared list; the full notify renumbers
                            // the rows below and fires the activity's observer that enables
                            // saving.
                            getAdapter().getItems().remove(item);
                            getAdapter().notifyDataSetChanged();
                        }
                    }
                })
                .show();
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull AddPPTContent item) {
        // The tip row holds position 0, so the first image shows 1, the second 2, and so on.
        holder.orderNum.setText(String.valueOf(holder.getAdapterPosition()));
        ImageLoaderHelper.displayFitCenterImageView(holder.pptImage, item.imageUri);
        // Listeners are reset on every bind so that a recycled row acts on its current item.
        holder.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog(holder, item);
            }
        });
        holder.pptImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this binder expects its list to be hosted by
                // an Activity.
                ImageActivity.start((Activity) holder.itemView.getContext(), item.imageUri.toString());
            }
        });
    }

    /**
     * Holds the three row views that ButterKnife fills in when the holder is constructed.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_num)
        TextView orderNum;
        @BindView(R.id.ppt_image)
        ImageView pptImage;
        @BindView(R.id.delete_btn)
        ImageView deleteBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
