/*
 * Declares the view and presenter pair for a user's check-in list: the presenter reads its ids
 * through the view's intent and pushes pages back through setData or addData.
 */
package im.mixbox.magnet.ui.punchin;

import android.content.Intent;

import im.mixbox.magnet.data.model.moment.Moment;
import im.mixbox.magnet.ui.main.community.home.moments.MomentFrameProvider;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

public class UserCheckInListContract {

    interface View {
        void setData(List<Moment> data);

        void addData(List<Moment> data);

        Intent getExtraIntent();
    }

    interface Presenter {
        void setupAppbar(AppBar appBar);

        MomentFrameProvider.ShowOptions getMomentShowOptions();

        void getData(int offset);

    }
}
