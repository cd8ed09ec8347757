/*
 * Presenter for renewing membership in an existing community. Unlike the join presenter, it
 * fetches the passages from the server for the community id given at construction, and only the
 * community name comes from the intent. Selecting a paid passage builds a renewal PayOrder, and a
 * free one ends selection directly. Once selection ends, finish opens the renewal-success screen
 * and, half a second later, refreshes the current user's expiry data for this community.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.content.Intent;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.CommunityManager;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.util.AndroidUtilities;
import im.mixbox.magnet.util.ToastUtils;

import java.util.List;

import retrofit.client.Response;

import timber.log.Timber;

public class RenewalPassagePresenter implements SelectPassageContract.Presenter {

    private SelectPassageContract.View mView;
    private String communityId;
    private String communityName;

    public RenewalPassagePresenter(SelectPassageContract.View view, String communityId) {
        this.mView = view;
        this.communityId = communityId;
    }

    @Override
    public void initVariables(Intent intent) {
        communityName = intent.getStringExtra("im.mixbox.magnet.name");
    }

    @Override
    public void loadData() {
        ApiHelper.getUserIncomeService().getRenewalPassages(communityId, new ApiV3Callback<List<Passage>>() {
            @Override
            public void onFailure(@NonNull ApiError error) {
                Timber.d(error);
                ToastUtils.shortT(error.getErrorMessage());
            }

            @Override
            public void onSuccess(List<Passage> passages, @NonNull Response response) {
                mView.setPassageList(passages);
            }
        });
    }

    @Override
    public void finish() {
        RenewalSuccessActivity.start(mView.getActivity());
        // 延迟刷新当前用户的过期信息
        AndroidUtilities.runOnUIThread(() -> {
            CommunityManager.updateCurrentUserExpiredInfo(communityId);
        }, 500);
    }

    @Override
    public String getTitle() {
        return ResourceHelper.getString(R.string.renewal);
    }

    @Override
    public void onSelectPassage(Passage passage) {
        if (passage.entry_fee_required) {
            PayOrder payOrder = new PayOrder(ResourceHelper.getString(R.string.community_renewal_tip, communityName), PayOrder.PayType.RENEWAL, passage);
            mView.startPayment(payOrder);
        } else {
            mView.onFinish(passage.id, null, null);
        }
    }

    @Override
    public boolean showInviteCodeBtn() {
        return false;
    }
}
