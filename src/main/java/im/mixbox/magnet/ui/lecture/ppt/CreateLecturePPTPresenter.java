/*
 * Carries the image paths passed in the launch intent into the PPT editing list and, on save,
 * returns the current order to the caller as a path list. initVariables must run before getItems,
 * because getItems reads imagePathList.
 */
package im.mixbox.magnet.ui.lecture.ppt;

import android.app.Activity;
import android.content.Intent;

import im.mixbox.magnet.data.model.lecture.AddPPTContent;
import im.mixbox.magnet.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class CreateLecturePPTPresenter implements LectureAddPPTContract.Presenter {
    private BaseActivity activity;
    private ArrayList<String> imagePathList;

    public CreateLecturePPTPresenter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void initVariables(Intent intent) {
        this.imagePathList = intent.getStringArrayListExtra("im.mixbox.magnet.ppt_image_list");
    }

    @Override
    public List<AddPPTContent> getItems() {
        final List<AddPPTContent> contentList = new ArrayList<>();
        // Wraps each path in an AddPPTContent, keeping the intent's order.
        for (String imagePath : imagePathList) {
            contentList.add(new AddPPTContent(imagePath));
        }
        return contentList;
    }

    @Override
    public boolean isRightEnable(List<AddPPTContent> contentList) {
        // True once at least one image remains.
        return contentList.size() > 0;
    }

    @Override
    public void saveImage(List<AddPPTContent> contentList) {
        ArrayList<String> pathList = new ArrayList<>();
        for (AddPPTContent content : contentList) {
            pathList.add(content.imagePath);
        }
        Intent backIntent = new Intent();
        // Reuses the launch extra key, so the caller reads the result under the same name it sent.
        backIntent.putStringArrayListExtra("im.mixbox.magnet.ppt_image_list", pathList);
        activity.setResult(Activity.RESULT_OK, backIntent);
        activity.finish();
    }
}
