/*
 * Presenter for choosing a passage when joining a community: it reads the community name, a JSON
 * passage list and an invite-code flag from the launching intent, then hands that list to the view
 * as it is. Selecting a paid passage builds a join-community PayOrder for the view to pay. A free
 * one ends selection at once with just its id.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.content.Intent;

import com.google.gson.reflect.TypeToken;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.util.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JoinPassagePresenter implements SelectPassageContract.Presenter {

    private SelectPassageContract.View mView;
    private String communityName;
    private List<Passage> passageList;
    private boolean hasInviteCode;

    public JoinPassagePresenter(SelectPassageContract.View view) {
        mView = view;
    }

    @Override
    public void initVariables(Intent intent) {
        communityName = intent.getStringExtra("im.mixbox.magnet.name");
        passageList = new ArrayList<>();
        // Gson needs the TypeToken's full generic type to produce a List of Passage rather than a
        // list of untyped maps.
        Type TYPE = new TypeToken<List<Passage>>() {}.getType();
        passageList = JsonUtils.getGson().fromJson(intent.getStringExtra("im.mixbox.magnet.passages"), TYPE);
        // Defaults to false, which hides the invite-code button, when the extra is absent.
        hasInviteCode = intent.getBooleanExtra("im.mixbox.magnet.has_invite_code", false);
    }

    @Override
    public void loadData() {
        mView.setPassageList(passageList);
    }

    @Override
    public void finish() {

    }

    @Override
    public String getTitle() {
        return ResourceHelper.getString(R.string.select_join_passage);
    }

    @Override
    public void onSelectPassage(Passage passage) {
        if (passage.entry_fee_required) {
            PayOrder payOrder = new PayOrder(ResourceHelper.getString(R.string.pay_join_community_tip, communityName), PayOrder.PayType.JOIN_COMMUNITY, passage);
            mView.startPayment(payOrder);
        } else {
            mView.onFinish(passage.id, null, null);
        }
    }

    @Override
    public boolean showInviteCodeBtn() {
        return hasInviteCode;
    }
}
