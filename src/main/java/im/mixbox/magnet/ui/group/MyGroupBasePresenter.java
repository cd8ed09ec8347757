/*
 * Two hooks a subclass fills in: getData loads one page of groups into the callback, and
 * setupAppbar sets the bar's text and clicks.
 */
package im.mixbox.magnet.ui.group;

import java.util.List;

import im.mixbox.magnet.data.model.GroupChat;
import im.mixbox.magnet.data.net.api.APICallback;
import im.mixbox.magnet.view.AppBar;

import io.realm.Realm;

/**
 * Where MyGroupActivity gets the user's groups from and how its app bar acts.
 */
public abstract class MyGroupBasePresenter {

    public abstract void getData(int perPage, int page, APICallback<List<GroupChat>> callback);

    public abstract void setupAppbar(AppBar appBar, Realm realm);
}
