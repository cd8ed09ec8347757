/*
 * Builds the two intents that choose a picking mode and hosts the matching ContactFragment. The
 * mode extra decides which id extra is read and which factory builds the fragment.
 */
package im.mixbox.magnet.ui;

import android.content.Intent;
import android.os.Bundle;

import im.mixbox.magnet.R;
import im.mixbox.magnet.databinding.ActivitySetManagerBinding;
import im.mixbox.magnet.ui.fragment.contact.ContactFragment;
import im.mixbox.magnet.util.MagnetApplicationContext;

/**
 * Hosts ContactFragment in one of its picking modes: a name card to send (a contact, a group or a
 * lecture; the pick comes back as this screen's result) or the group's new owner.
 */
public class SetManagerActivity extends BaseActivity {

    /**
     * The application context only names the component; the caller starts the returned intent from
     * its own context.
     */
    public static Intent getCardIntent(String communityId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SetManagerActivity.class);
        intent.putExtra("im.mixbox.magnet.type", ContactFragment.SHARE_NAME_CARD);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        return intent;
    }

    public static Intent getChangeIntent(String groupId) {
        Intent intent = new Intent(MagnetApplicationContext.context, SetManagerActivity.class);
        intent.putExtra("im.mixbox.magnet.type", ContactFragment.CHANGE);
        intent.putExtra("im.mixbox.magnet.group_id", groupId);
        return intent;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        ActivitySetManagerBinding binding = ActivitySetManagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager restores the fragment already added, so one is
        // created only on a first launch; adding again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing mode extra defaults to CHANGE, which reads the group id; only
            // SHARE_NAME_CARD reads the community id. The intent from getCardIntent thus reaches
            // getShareNamCardInstance, and any other gets the change picker.
            ContactFragment fragment = getIntent().getIntExtra("im.mixbox.magnet.type", ContactFragment.CHANGE) == ContactFragment.SHARE_NAME_CARD
                    ? ContactFragment.getShareNamCardInstance(getIntent().getStringExtra("im.mixbox.magnet.community_id"))
                    : ContactFragment.getChangeInstance(getIntent().getStringExtra("im.mixbox.magnet.group_id"));
            getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).commit();
        }
    }
}
