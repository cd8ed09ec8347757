/*
 * Pairs a selection-screen view with a presenter for one mode. The view hands the presenter its
 * intent and the user's picks, and the presenter answers with passages, payment orders or a
 * finished selection.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.app.Activity;
import android.content.Intent;

import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.order.PayOrder;

import java.util.List;

public class SelectPassageContract {

    interface Presenter {

        void initVariables(Intent intent);

        void loadData();

        /**
         * 支付后的数据上传操作
         */
        void finish();

        String getTitle();

        /**
         * 是否显示填写邀请码按钮
         */
        boolean showInviteCodeBtn();

        void onSelectPassage(Passage passage);
    }

    interface View {

        void setPassageList(List<Passage> passageList);

        void startPayment(PayOrder payOrder);

        void onFinish(String passageId, String code, String orderId);

        Activity getActivity();
    }
}
