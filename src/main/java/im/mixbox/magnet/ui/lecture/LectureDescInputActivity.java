/*
 * Shows an editor prefilled with the lecture description passed in the start intent and, on the
 * app bar's right button, returns the edited text as an activity result. The same extra key
 * carries the text both ways. The caller builds the intent with getStartIntent, the screen reads
 * the extra in initVariables and fills the field in initViews, and the right button's handler
 * sends the trimmed text back.
 */
package im.mixbox.magnet.ui.lecture;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import im.mixbox.magnet.R;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;

/**
 * 讲座介绍输入页：返回去掉首尾空白的介绍，长度由调用方检查
 */
public class LectureDescInputActivity extends BaseActivity {
    @BindView(R.id.content)
    EditText contentEditText;
    @BindView(R.id.appbar)
    AppBar appBar;

    private String content;

    public static Intent getStartIntent(String content) {
        // The application context is used, so the caller needs no Context of its own; the returned
        // intent is meant for startActivityForResult.
        Intent intent = new Intent(MagnetApplicationContext.context, LectureDescInputActivity.class);
        intent.putExtra("im.mixbox.magnet.content", content);
        return intent;
    }

    @Override
    protected void initVariables() {
        // May be null if the extra is missing. initViews relies on this field already being set
        // when it fills the field.
        content = getIntent().getStringExtra("im.mixbox.magnet.content");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_lecture_desc_input);
        contentEditText.setText(content);
        appBar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishing without setResult leaves the result as RESULT_CANCELED, so the caller
                // keeps its old description.
                finish();
            }

            @Override
            public void onRightClick(View v) {
                Intent intent = new Intent();
                // Only leading and trailing whitespace is removed: "  intro \n" comes back as
                // "intro". The text may still be empty.
                intent.putExtra("im.mixbox.magnet.content", contentEditText.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
