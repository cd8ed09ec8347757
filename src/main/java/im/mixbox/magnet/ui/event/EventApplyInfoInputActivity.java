/*
 * Collects a real name, a phone number and optional extra info, then joins the event through the
 * event service and returns the member's number to the caller as the activity result. The event
 * arrives as Gson JSON in the intent and is parsed into `event`. apply() validates the input, then
 * either opens PaymentFragment for a priced event or joins at once with no order. After a payment,
 * the onSuccess callback supplies the order id to joinEvent.
 */
package im.mixbox.magnet.ui.event;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.data.model.event.Event;
import im.mixbox.magnet.data.model.event.Member;
import im.mixbox.magnet.data.model.order.PayOrder;
import im.mixbox.magnet.data.net.ApiError;
import im.mixbox.magnet.data.net.ApiHelper;
import im.mixbox.magnet.data.net.ApiV3Callback;
import im.mixbox.magnet.databinding.ActivityEventApplyInfoInputBinding;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.ui.payment.PayCallback;
import im.mixbox.magnet.ui.payment.PaymentFragment;
import im.mixbox.magnet.util.JsonUtils;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;

import retrofit.client.Response;

/**
 * Signs the user up for an event: real name and phone are required, the extra info is optional.
 * A paid event is paid first; the result carries the user's sign-up number.
 */
public class EventApplyInfoInputActivity extends BaseActivity implements PayCallback {

    private ActivityEventApplyInfoInputBinding binding;
    private Event event;

    /**
     * The Event travels as a JSON string under the extra key that initVariables reads back, so
     * both places must change together.
     */
    public static Intent getStartIntent(Event event) {
        Intent intent = new Intent(MagnetApplicationContext.context, EventApplyInfoInputActivity.class);
        intent.putExtra("im.mixbox.magnet.event", JsonUtils.getGson().toJson(event));
        return intent;
    }

    @Override
    protected void initVariables() {
        // initViews reads `event` for the button's price prompt, so this must have run before it.
        event = JsonUtils.getGson().fromJson(getIntent().getStringExtra("im.mixbox.magnet.event"), Event.class);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        binding = ActivityEventApplyInfoInputBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.appbar.setTitle(R.string.event_apply_info);
        binding.realNameItem.setLeftText(R.string.event_apply_real_name);
        binding.phoneNumberItem.setLeftText(R.string.event_apply_phone);
        binding.supplementInfoDesc.setText(R.string.event_apply_supplement_info);
        binding.apply.setText(EventPriceHelper.INSTANCE.getApplyPricePrompt(event));
        binding.apply.setOnClickListener(v -> apply());
    }

    /**
     * Both getters trim, so input made only of spaces counts as empty in apply() and is sent
     * trimmed.
     */
    private String getName() {
        return binding.realNameItem.getCenterText().trim();
    }

    private String getPhone() {
        return binding.phoneNumberItem.getCenterText().trim();
    }

    private void apply() {
        if (TextUtils.isEmpty(getName())) {
            ToastUtils.shortT(R.string.event_apply_name_empty);
            return;
        }
        if (TextUtils.isEmpty(getPhone())) {
            ToastUtils.shortT(R.string.please_input_phone_num);
            return;
        }
        // Only a positive price opens payment, and it goes as-is into the PayOrder with the event
        // id and JOIN_EVENT type. A price of 0 or less calls joinEvent(null), so the request
        // carries no order id.
        int price = EventPriceHelper.INSTANCE.getEventPrice(event);
        if (price > 0) {
            PaymentFragment.newInstance(new PayOrder(ResourceHelper.getString(R.string.event_apply_pay_title, event.title),
                    event.id, price, PayOrder.PayType.JOIN_EVENT.getValue())).show(getSupportFragmentManager(), null);
        } else {
            joinEvent(null);
        }
    }

    /**
     * Name, phone and extra info are read from the views again here. After a payment, the values
     * on screen at that moment are sent, not the ones checked in apply().
     */
    private void joinEvent(String orderId) {
        // The dialog cannot be cancelled, which blocks a second submit until one of the callbacks
        // dismisses it.
        showProgressDialog(R.string.please_wait, false);
        ApiHelper.getEventService().joinEvent(event.id, orderId, getName(), getPhone(),
                binding.supplementInfoInput.getText().toString().trim(), new ApiV3Callback<Member>() {
                    @Override
                    public void onSuccess(Member member, @NonNull Response response) {
                        dismissProgressDialog();
                        Intent data = new Intent();
                        // The caller gets the member's number under this key with RESULT_OK. The
                        // screen closes only on success.
                        data.putExtra("im.mixbox.magnet.event_apply_number", member.number);
                        setResult(RESULT_OK, data);
                        finish();
                    }

                    @Override
                    public void onFailure(@NonNull ApiError error) {
                        dismissProgressDialog();
                        // On failure the form stays open with its input, so the user can try
                        // again.
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void onSuccess(String orderId, String passageId) {
        joinEvent(orderId);
    }

    @Override
    public void onCancel() {
    }
}
