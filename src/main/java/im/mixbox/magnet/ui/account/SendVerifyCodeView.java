/*
 * A compound view that collects a phone number or email and a verification code, asks the server
 * to send a code, and later asks the server to check it. setCategory must be called first, because
 * it picks the input type and whether the region code picker shows, and both the click handler and
 * checkInput switch on the category. A successful send stores the returned code id and starts a
 * 60-second countdown that keeps the send button disabled. checkInput validates the fields
 * locally, verifies the code with the server and then hands the values to a listener. The code id
 * is the only state carried across a save and restore, through the two Bundle methods.
 */
package im.mixbox.magnet.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.EmptyData;
import im.mixbox.magnet.data.model.verify.VerifyCodeResponse;
import im.mixbox.magnet.data.net.api.API;
import im.mixbox.magnet.data.net.api.APIError;
import im.mixbox.magnet.data.net.api.APIErrorConsumer;
import im.mixbox.magnet.data.net.api.VerifyCodeServiceHelper;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.InternationAccountView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

/**
 * 获取获发送验证码
 */
public class SendVerifyCodeView extends LinearLayout {

    @BindView(R.id.account)
    InternationAccountView account;
    @BindView(R.id.verify_code_edittext)
    EditText verifyCodeEditText;
    @BindView(R.id.get_verify_code_btn)
    TextView getVerifyCodeBtn;

    /**
     * Null until setCategory runs, and switching on it while null throws NullPointerException.
     */
    private VerifyCodeCategory category;
    /**
     * Id returned by the last successful send; checkInput stops quietly while it is empty.
     */
    private String verifyCodeId;
    /**
     * True while the resend countdown runs, so edits to the account field cannot re-enable the
     * send button.
     */
    private boolean isInCountdown = false;

    public SendVerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SendVerifyCodeView(Context context) {
        super(context, null);
    }

    private void init() {
        // Inflates the layout into this view itself and binds the fields, so none of them can be
        // used before this runs.
        LayoutInflater.from(getContext()).inflate(R.layout.view_send_verify_code, this);
        ButterKnife.bind(this, this);

        getVerifyCodeBtn.setOnClickListener(v -> {
            String accountId = account.getUserAccount();
            if (!TextUtils.isEmpty(accountId)) {
                // A non-empty account disables the button and shows the sending label until the
                // request succeeds or fails.
                setGetVerifyCodeBtnClickable(false);
                sendVerifyCode(accountId);
            } else {
                // An empty account gets a prompt that depends on the category; WITHDRAWAL has no
                // case here because setCategory never stores it.
                switch (category) {
                    case BINDING_EMAIL:
                    case EMAIL_QUICK_LOGIN_SIGN_UP:
                        ToastUtils.shortT(R.string.please_input_email);
                        break;
                    case BINDING_PHONE:
                    case QUICK_LOGIN_SIGN_UP:
                        ToastUtils.shortT(R.string.please_input_phone_num);
                        break;
                    case REST_PASSWORD:
                        ToastUtils.shortT(R.string.please_input_account_name);
                        break;
                }
            }
        });

        account.addPhoneInputChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-evaluated after every edit, so clearing the account field disables the button
                // outside a countdown.
                getVerifyCodeBtn.setEnabled(checkSendCodeEnable());
            }
        });
    }

    private boolean checkSendCodeEnable() {
        //如果正在倒计时中，返回false
        if (isInCountdown) return false;
        //否则检查手机号是否为空
        return !TextUtils.isEmpty(account.getUserAccount());
    }

    public void addPhoneInputTextChangeListener(TextWatcher textWatcher) {
        account.addPhoneInputChangeListener(textWatcher);
    }

    public void addVerifyCodeTextChangeListener(TextWatcher textWatcher) {
        verifyCodeEditText.addTextChangedListener(textWatcher);
    }

    private void sendVerifyCode(final String accountId) {
        // The request runs on the io scheduler and results arrive on the main thread, where the
        // views are touched. The region code is sent for every category, including the email ones.
        VerifyCodeServiceHelper.INSTANCE.sendVerifyCode(category.getValue(), accountId, this.getRegionCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((VerifyCodeResponse verifyCodeResponse) -> {
                    ToastUtils.shortT(R.string.send_verify_success);
                            verifyCodeId = verifyCodeResponse.verify_code.id;
                            doTimeOut();
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                        // On failure the button is re-enabled and its normal label restored, so
                        // the user can retry.
                        setGetVerifyCodeBtnClickable(true);
                    }
                });
    }

    private void doTimeOut() {
        // Sixty seconds in one-second ticks; the label shows whole seconds left, e.g. 42500 ms
        // remaining formats as 42.
        CountDownTimer timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getVerifyCodeBtn.setText(String.format(getContext().getString(R.string.resend_with_countdown_timer), millisUntilFinished / 1000));
                isInCountdown = true;
            }

            @Override
            public void onFinish() {
                getVerifyCodeBtn.setEnabled(true);
                getVerifyCodeBtn.setText(R.string.get_auth_code);
                cancel();
                isInCountdown = false;
            }
        };
        // Disabled and flagged before start, so the text watcher treats the countdown as running
        // from its first moment.
        getVerifyCodeBtn.setEnabled(false);
        isInCountdown = true;
        timer.start();
    }

    private void setGetVerifyCodeBtnClickable(boolean enable) {
        getVerifyCodeBtn.setEnabled(enable);
        // A disabled button means a request is in flight, so it shows the sending text instead of
        // the normal label.
        getVerifyCodeBtn.setText(enable ? R.string.get_auth_code : R.string.verify_code_sending);
    }

    public void checkInput(CheckInputValidListener checkInputValidListener) {
        final String vCode = verifyCodeEditText.getText().toString().trim();
        final String phoneOrEmail = account.getUserAccount();

        if (TextUtils.isEmpty(phoneOrEmail)) {
            switch (category) {
                case BINDING_EMAIL:
                case EMAIL_QUICK_LOGIN_SIGN_UP:
                    ToastUtils.shortT(R.string.please_input_email);
                    break;
                case BINDING_PHONE:
                case QUICK_LOGIN_SIGN_UP:
                    ToastUtils.shortT(R.string.please_input_phone_num);
                    break;
                case REST_PASSWORD:
                    ToastUtils.shortT(R.string.please_input_account_name);
                    break;
            }
            return;
        }

        // Only phone categories check length, 5 to 15 characters inclusive: 4 fails, 15 passes.
        // REST_PASSWORD accepts phones but is not a phone category, so it skips this check.
        if (isPhone() && (phoneOrEmail.length() > 15 || phoneOrEmail.length() < 5)) {
            ToastUtils.shortT(R.string.phone_length_error);
            return;
        }

        if (TextUtils.isEmpty(vCode)) {
            ToastUtils.shortT(R.string.please_input_verify_code);
            return;
        }

        // No code has been sent, or none was restored, so there is nothing to verify and no
        // message is shown.
        if (TextUtils.isEmpty(verifyCodeId)) {
            return;
        }

        // The server checks the code against the login string from getLogin, not against
        // verifyCodeId.
        API.INSTANCE.getVerifyCodeService().checkVerifyCode(vCode, getLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((EmptyData emptyData) -> {
                    // The listener gets the values read before the request, so edits made while it
                    // runs do not change them.
                    if (checkInputValidListener != null)
                        checkInputValidListener.valid(phoneOrEmail, verifyCodeId, vCode, category);
                }, new APIErrorConsumer() {
                    @Override
                    public void accept(@NonNull APIError error) {
                        ToastUtils.shortT(error.getErrorMessage());
                    }
                });
    }

    private String getLogin() {
        // Phone categories with a region code send an international form, e.g. region 44 and
        // account 7700900000 give "+447700900000"; all other cases send the account as typed.
        if (isPhone() && getRegionCode() != null) {
            return "+" + account.getRegionCode() + account.getUserAccount();
        } else {
            return account.getUserAccount();
        }
    }

    public String getPhoneOrEmail() {
        return account.getUserAccount();
    }

    public String getVerifyCode() {
        return verifyCodeEditText.getText().toString().trim();
    }

    public String getRegionCode() {
        return account.getRegionCode();
    }

    public void setRegionCode(String regionCode) {
        account.setRegionCode(regionCode);
    }

    public void setCategory(VerifyCodeCategory category) {
        // WITHDRAWAL is rejected before anything is stored, so the previous category stays in
        // place.
        if (category == VerifyCodeCategory.WITHDRAWAL) {
            throw new IllegalArgumentException("unsupported withdraw");
        }
        this.category = category;
        switch (category) {
            case BINDING_EMAIL:
            case EMAIL_QUICK_LOGIN_SIGN_UP:
                account.setPhoneCodeVisibility(View.GONE);
                account.setInputTypeAndHint(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, getContext().getString(R.string.please_input_email));
                break;
            case BINDING_PHONE:
            case QUICK_LOGIN_SIGN_UP:
                account.setPhoneCodeVisibility(View.VISIBLE);
                account.setInputTypeAndHint(InputType.TYPE_CLASS_PHONE, getContext().getString(R.string.please_input_phone_num));
                break;

            case REST_PASSWORD:
                // Reset password accepts either an email or a phone number, so input is plain text
                // and the region picker is hidden.
                account.setInputTypeAndHint(InputType.TYPE_CLASS_TEXT, getContext().getString(R.string.email_or_phone_num));
                account.setPhoneCodeVisibility(View.GONE);
        }
    }

    /**
     * Only these two count as phone, which drives the length check in checkInput and the "+"
     * prefix in getLogin.
     */
    private boolean isPhone() {
        return category == VerifyCodeCategory.QUICK_LOGIN_SIGN_UP
                || category == VerifyCodeCategory.BINDING_PHONE;
    }

    /**
     * This takes a Bundle, so it is not the View framework callback: the host must call it and
     * onRestoreInstanceState itself. The countdown and the category are not saved.
     */
    public void onSaveInstanceState(Bundle outState) {
        outState.putString("im.mixbox.magnet.verify_code_id", verifyCodeId);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A missing key yields null, which makes checkInput stop before it calls the server.
        this.verifyCodeId = savedInstanceState.getString("im.mixbox.magnet.verify_code_id");
    }

    public void setMtaSourceValue(String mtaSourceValue) {
        account.setMtaSourceValue(mtaSourceValue);
    }

    /**
     * Called only after the server has accepted the code.
     */
    public interface CheckInputValidListener {
        void valid(String phoneOrEmail, String verifyCodeId, String vCode,  VerifyCodeCategory category);
    }
}
