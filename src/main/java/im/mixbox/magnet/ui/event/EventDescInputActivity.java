/*
 * Edits an event description. The text passed in the start intent is shown in an EditText, and the
 * right app bar button returns the trimmed text with RESULT_OK under the same extra key if it is
 * within 500 length units. The left button finishes with no result, so the caller keeps its
 * previous text.
 */
package im.mixbox.magnet.ui.event;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.yalantis.ucrop.R;

import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.InputLengthFilter;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.util.ToastUtils;
import im.mixbox.magnet.view.AppBar;

public class EventDescInputActivity extends BaseActivity {
    @BindView(R.id.content) EditText contentEditText;
    @BindView(2131361917) AppBar appBar;

    private String content;

    /**
     * The extra key matches the one CreateEventActivity reads back for request code 26.
     */
    public static Intent getStartIntent(String content) {
        Intent intent = new Intent(MagnetApplicationContext.context, EventDescInputActivity.class);
        intent.putExtra("im.mixbox.magnet.content", content);
        return intent;
    }

    @Override
    protected void initVariables() {
        content = getIntent().getStringExtra("im.mixbox.magnet.content");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(im.mixbox.magnet.R.layout.activity_event_desc_input);
        setupAppbar();
        contentEditText.setText(content);
    }

    private void setupAppbar() {
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                // Uses the same 500 limit and InputLengthFilter measure as checkInputValid, so
                // accepted text also passes there.
                if (InputLengthFilter.getInputLength(contentEditText.getText().toString().trim()) > 500) {
                    ToastUtils.shortT(getString(im.mixbox.magnet.R.string.event_desc_max_prompt, 500));
                    return;
                }
                Intent intent = new Intent();
                // The trimmed text is returned, so leading and trailing blanks never reach the
                // caller.
                intent.putExtra("im.mixbox.magnet.content", contentEditText.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
