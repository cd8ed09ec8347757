/*
 * A dialog that shows an info message and a password field. The confirm button stays disabled
 * until the field holds non-blank text. A tap then dismisses the dialog and hands the trimmed text
 * to the listener set through setConfirmBtnClickListener.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;

public class InputPasswordDialog extends AppCompatDialog {
  @BindView(R.id.input_password_dialog_text_info)
  TextView textInfo;
  @BindView(R.id.input_password_dialog_edittext)
  ClearEditText passwordEdittext;
  @BindView(R.id.input_password_dialog_confirm_btn)
  Button confirmBtn;
  
  public OnConfirmClickListener mConfirmClickListener;

  public InputPasswordDialog(Context context, String info) {
    super(context);
    // Assigned before init because init copies info into the message view.
    this.info = info;
    init();
  }
  
  public String info;
  
  public void init() {
    setContentView(R.layout.dialog_input_password);
    ButterKnife.bind(this, this);
    textInfo.setText(info);
    passwordEdittext.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
      }
      
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        
      }
      
      @Override
      public void afterTextChanged(Editable s) {
        // Trimming means input made only of spaces keeps the button disabled.
        confirmBtn.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
      }
    });
    confirmBtn.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Without a listener, the tap neither dismisses the dialog nor reports anything.
        if (mConfirmClickListener != null) {
          dismiss();
          mConfirmClickListener.onClick(passwordEdittext.getText().toString().trim());
        }
      }
    });
    // Disabled at start because nothing has been typed yet.
    confirmBtn.setEnabled(false);
  }
  
  /**
   * Returns this so the call can be chained after the constructor.
   */
  public InputPasswordDialog setConfirmBtnClickListener(OnConfirmClickListener listener) {
    mConfirmClickListener = listener;
    return this;
  }
  
  public interface OnConfirmClickListener {
    void onClick(String str);
  }
}
