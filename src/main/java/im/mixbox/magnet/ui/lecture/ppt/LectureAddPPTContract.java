/*
 * Splits the PPT screen's list logic from the activity: the presenter reads its intent extras
 * first, then supplies the initial rows and saves the final list.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.content.Intent;

import im.mixbox.magnet.data.model.lecture.AddPPTContent;

import java.util.List;

public interface LectureAddPPTContract {
    interface View {

    }

    interface Presenter {
        void initVariables(Intent intent);

        List<AddPPTContent> getItems();

        boolean isRightEnable(List<AddPPTContent> items);

        void saveImage(List<AddPPTContent> items);
    }
}
