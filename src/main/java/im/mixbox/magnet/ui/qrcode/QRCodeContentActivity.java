/*
 * Shows the raw text of a scanned code that is not a web link. The start intent carries the text
 * as an extra, which is read back before the layout is set and then shown in a single text view.
 */
package im.mixbox.magnet.ui.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;

public class QRCodeContentActivity extends BaseActivity {
    @BindView(R.id.textview_qrcode_content)
    TextView textViewQRCodeContent;

    private String mQRCodeContent;

    public static Intent getStartIntent(String content) {
        Intent intent = new Intent(MagnetApplicationContext.context, QRCodeContentActivity.class);
        // The same key must be used when reading in initVariables. A missing extra reads back as
        // null, which the text view shows as empty.
        intent.putExtra("im.mixbox.magnet.qr_code_content", content);
        return intent;
    }

    @Override
    protected void initVariables() {
        mQRCodeContent = getIntent().getStringExtra("im.mixbox.magnet.qr_code_content");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_qrcode_content);
        textViewQRCodeContent.setText(mQRCodeContent);
    }
}
