/*
 * Input row with a tappable region-code label beside an account field, usable for phone numbers or
 * other account types through setInputTypeAndHint. Tapping the label starts the region picker for
 * a result on the hosting Activity, and the picked code reaches this view only when the caller
 * passes it to setRegionCode. Whether the label is shown decides the field's background and
 * whether getRegionCode reports a code.
 */
package im.mixbox.magnet.view;

import android.app.Activity;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.account.RegionCodeSelectActivity;

public class InternationAccountView extends RelativeLayout {
    private String mtaSourceValue;

    public static final String DEFAULT_PHONE_REGION = "86";
    public static final String REGIONCODE_PREFIX = "+";

    @BindView(R.id.phonecode)
    TextView phonecode;
    @BindView(R.id.id_register_phone)
    public ClearEditText userAccount;
    /**
     * Starts at the default, so the label reads "+86" right after inflation.
     */
    private String regionCode = DEFAULT_PHONE_REGION;
    public boolean isPhoneCodeVisible = true;

    public InternationAccountView(Context context) {
        this(context, null);
    }

    public InternationAccountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InternationAccountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {

        View.inflate(getContext(), R.layout.view_internation_account, this);
        // Binding must follow inflation, since the bound views live in the inflated layout.
        ButterKnife.bind(this, this);
        setRegionCode(regionCode);
        userAccount.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        // The context is cast to Activity, so this view must live in an Activity; the picker's
        // result arrives in that Activity's onActivityResult with request code 38.
        phonecode.setOnClickListener(v -> ((Activity)getContext()).startActivityForResult(RegionCodeSelectActivity.getStartIntent(),38));
    }

    public void addPhoneInputChangeListener(TextWatcher textWatcher) {
        userAccount.addTextChangedListener(textWatcher);
    }

    public String getRegionCode() {
        if (!isPhoneCodeVisible) {
            // Callers get null while the label is hidden, although the last code is still kept.
            return null;
        }
        return regionCode;

    }

    public String getUserAccount() {
        return userAccount.getText().toString().trim();
    }


    public void setInputTypeAndHint(int inputType, String hint) {
        userAccount.setInputType(inputType);
        userAccount.setHint(hint);
    }

    public void setMtaSourceValue(String mtaSourceValue) {
        this.mtaSourceValue = mtaSourceValue;
    }

    public void setPhoneCodeVisibility(int v){
        phonecode.setVisibility(v);
        if(v == VISIBLE){
            isPhoneCodeVisible = true;
            userAccount.setBackground(getResources().getDrawable(R.drawable.shape_password_edittext_right));
        }else{
            isPhoneCodeVisible = false;
            userAccount.setBackground(getResources().getDrawable(R.drawable.shape_password_edittext));
        }
    }

    public void setRegionCode(String regionCode) {
        // Null or empty input keeps the current code: after setRegionCode("1") the label shows
        // "+1", and a later setRegionCode("") leaves it at "+1".
        if(TextUtils.isEmpty(regionCode))
            return;
        this.regionCode = regionCode;
        phonecode.setText(REGIONCODE_PREFIX + regionCode);
    }

    public void setUserAccount(String account) {
        userAccount.setText(account);
    }
    public void setUserAccountSelection(){
        // Puts the cursor after the last character, for example after setUserAccount.
        userAccount.setSelection(userAccount.getText().length());
    }
}
