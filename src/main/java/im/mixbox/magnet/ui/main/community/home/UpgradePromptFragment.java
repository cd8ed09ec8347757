/*
 * Shows a static upgrade prompt whose only behavior is a button that starts a manual update check
 * through AppUpdateHelper. The fragment takes no arguments and keeps no state, so newInstance just
 * constructs it.
 */
package im.mixbox.magnet.ui.main.community.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.AppUpdateHelper;
import im.mixbox.magnet.ui.fragment.BaseFragment;

public class UpgradePromptFragment extends BaseFragment {

    public static UpgradePromptFragment newInstance() {
        return new UpgradePromptFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_upgrade_prompt, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((Button) view.findViewById(R.id.upgrade)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUpdateHelper.checkUpdateManually();
            }
        });
    }
}
