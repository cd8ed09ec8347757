/*
 * Base for the tag screen variants. It holds the activity and reads the community id from the
 * activity's intent in the constructor, so it must be built once the intent is available.
 * Subclasses supply data loading, app bar setup and navigation for a tapped tag.
 */
package im.mixbox.magnet.ui.main.community.home.tag;

import im.mixbox.magnet.view.AppBar;

public abstract class TagPresenter {

    protected TagActivity activity;
    protected String communityId;

    public TagPresenter(TagActivity activity) {
        this.activity = activity;
        communityId = activity.getIntent().getStringExtra("im.mixbox.magnet.community_id");
    }

    public abstract void loadData();

    public abstract void setupAppbar(AppBar appBar);

    public abstract void startTagActivity(String tagName);
}
