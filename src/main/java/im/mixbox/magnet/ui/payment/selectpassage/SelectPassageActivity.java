/*
 * One screen for picking a passage, either to join a community or to renew membership; the type
 * extra in the intent decides which presenter drives it. The presenter supplies the title, the
 * visibility of the invite-code button and the passage list. The activity renders these through
 * SelectPassageAdapter and sends item clicks back to the presenter. A paid passage is paid for in
 * a PaymentFragment dialog. Each way of completing a selection (free passage, successful payment
 * or entered invite code) goes through onFinish, which returns the passage id, code and order id
 * to the caller as RESULT_OK.
 */
package im.mixbox.magnet.ui.payment.selectpassage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Passage;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

import java.util.List;

// TODO: 页面分layout，recyclerview分item
public class SelectPassageActivity extends BaseActivity implements PayCallback, SelectPassageContract.View {

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.passage_recyclerview)
    RecyclerView passageRecyclerview;

    private SelectPassageAdapter adapter;

    private SelectPassageContract.Presenter mPresenter;
    private PassageType type;
    private String communityId;

    /**
     * Serialized into the intent under the type key, it decides which presenter initVariables
     * creates.
     */
    public enum PassageType {
        JOIN,
        RENEWAL,
    }

    /**
     * Builds the join-mode intent; the passage list travels as a Gson JSON string that
     * JoinPassagePresenter parses back.
     */
    public static Intent getStartIntent(List<Passage> passageList,
                                        String communityId,
                                        String communityName,
                                        boolean hasInviteCode) {
        Intent intent = new Intent(MagnetApplicationContext.context, SelectPassageActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.passages", JsonUtils.getGson().toJson(passageList));
        intent.putExtra("im.mixbox.magnet.name", communityName);
        intent.putExtra("im.mixbox.magnet.has_invite_code", hasInviteCode);
        intent.putExtra("im.mixbox.magnet.type", PassageType.JOIN);
        return intent;
    }

    /**
     * The renewal intent carries no passages or invite-code flag, because RenewalPassagePresenter
     * fetches passages by community id and hides the invite button.
     */
    public static Intent getRenewalIntent(String communityId, String communityName) {
        Intent intent = new Intent(MagnetApplicationContext.context, SelectPassageActivity.class);
        intent.putExtra("im.mixbox.magnet.community_id", communityId);
        intent.putExtra("im.mixbox.magnet.name", communityName);
        intent.putExtra("im.mixbox.magnet.type", PassageType.RENEWAL);
        return intent;
    }

    /**
     * Reads the title and right-button visibility from the presenter, so mPresenter must already
     * exist from initVariables.
     */
    private void setAppbar() {
        appbar.setTitle(mPresenter.getTitle());
        appbar.showRightView(mPresenter.showInviteCodeBtn());
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                showInputInviteCodeDialog();
            }
        });
    }

    private void setupRecyclerView() {
        adapter = new SelectPassageAdapter(mContext);
        passageRecyclerview.setAdapter(adapter);
        // Clicks are routed by adapter position to the presenter, which decides between payment
        // and an immediate finish.
        adapter.setOnItemClickListener((view, position) -> {
            mPresenter.onSelectPassage(adapter.getItem(position));
        });
    }

    private void showInputInviteCodeDialog() {
        new MaterialDialog.Builder(mContext)
                .title(R.string.input_invite_code)
                .inputType(InputType.TYPE_CLASS_NUMBER)
                .inputRange(0, 12)
                .negativeText(R.string.cancel)
                .positiveText(R.string.confirm)
                .dividerColor(ContextCompat.getColor(mContext, R.color.primary))
                .input("", "",
                        (dialog, code) -> {
                            // An entered invite code ends selection with no passage id or order
                            // id.
                            onFinish(null, code.toString(), null);
                        })
                .show();
    }

    @Override
    public Activity getActivity() {
        return mContext;
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        communityId = getIntent().getStringExtra("im.mixbox.magnet.community_id");
        type = (PassageType) getIntent().getSerializableExtra("im.mixbox.magnet.type");
        // Any type without a case here fails fast instead of leaving mPresenter null for later
        // calls.
        switch (type) {
            case JOIN:
                mPresenter = new JoinPassagePresenter(this);
                break;
            case RENEWAL:
                mPresenter = new RenewalPassagePresenter(this, communityId);
                break;
            default:
                throw new IllegalArgumentException("invalid passage type");
        }
        // The presenter reads its own extras, such as the name, the passages and the invite flag,
        // from the same intent.
        mPresenter.initVariables(getIntent());
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_select_passage);
        setAppbar();
        setupRecyclerView();
    }

    @Override
    protected void loadData() {
        super.loadData();
        mPresenter.loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public void setPassageList(List<Passage> passageList) {
        adapter.setData(passageList);
    }

    @Override
    public void startPayment(PayOrder payOrder) {
        PaymentFragment paymentFragment = PaymentFragment.newInstance(payOrder);
        // This activity implements PayCallback, whose onSuccess closes the screen with the order
        // id.
        paymentFragment.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onSuccess(String orderId, String passageId) {
        onFinish(passageId, null, orderId);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onFinish(String passageId, String code, String orderId) {
        // The presenter's post-selection work runs first; for renewal it starts the success screen
        // before this activity finishes.
        mPresenter.finish();
        Intent data = new Intent();
        // Unused slots are stored as null: a free passage fills only the passage id, a payment
        // fills the passage and order ids, and an invite code fills only the code.
        data.putExtra("im.mixbox.magnet.passages_id", passageId);
        data.putExtra("im.mixbox.magnet.code", code);
        data.putExtra("im.mixbox.magnet.order_id", orderId);
        setResult(RESULT_OK, data);
        finish();
    }
}
