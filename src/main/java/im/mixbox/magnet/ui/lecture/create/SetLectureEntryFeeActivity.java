/*
 * Collects the entry fees and visibility for a lecture being created and hands them to
 * CreateLectureHelper. initVariables reads the lecture info from the start intent as a
 * Serializable. The switch controls whether the lecture is global and whether the outer fee field
 * is shown. Tapping the right app bar button checks that the outer fee is not below the inner fee,
 * copies any positive fees and the visibility into the info, and calls create.
 */
package im.mixbox.magnet.ui.lecture.create;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;

import im.mixbox.magnet.R;
import im.mixbox.magnet.common.ResourceHelper;
import im.mixbox.magnet.ui.BaseActivity;
import im.mixbox.magnet.util.MagnetApplicationContext;
import im.mixbox.magnet.view.AppBar;
import im.mixbox.magnet.view.lecture.LectureChargeInputView;

public class SetLectureEntryFeeActivity extends BaseActivity {

    @BindView(R.id.appbar)
    AppBar appbar;
    @BindView(R.id.community_inner_charge)
    LectureChargeInputView communityInnerCharge;
    @BindView(R.id.community_outer_charge)
    LectureChargeInputView communityOuterCharge;
    @BindView(R.id.switch_visibility)
    SwitchCompat switchVisibility;

    /**
     * Read from the intent in initVariables; setFinish fills in visibility and fees on this same
     * object before passing it to CreateLectureHelper.
     */
    private CreateLectureHelper.CreateLectureInfo createLectureInfo;

    @Override
    protected void initVariables() {
        super.initVariables();
        createLectureInfo = (CreateLectureHelper.CreateLectureInfo) getIntent().getSerializableExtra("im.mixbox.magnet.create_lecture_info");
    }

    @Override
    protected boolean needSetupRealm() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setContentView(R.layout.activity_set_lecture_entry_fee);
        setupAppbar();
        initChargeView();
    }


    private void initChargeView() {
        String text = getString(R.string.community_inner_charge_desc);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                ResourceHelper.getColor(R.color.greyish));
        // Greys the last three characters of the description, so the string resource must have at
        // least three characters or the start index becomes negative.
        spannableStringBuilder.setSpan(colorSpan, spannableStringBuilder.length() - 3,
                spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        communityInnerCharge.setChargeDesc(spannableStringBuilder);
        communityInnerCharge.setVisibility(View.VISIBLE);
        switchVisibility.setVisibility(View.VISIBLE);
        // The switch starts checked, so the outer fee field starts visible and the lecture
        // defaults to "global" visibility.
        switchVisibility.setChecked(true);

        String outerText = getString(R.string.community_outer_charge_desc);
        SpannableStringBuilder outerBuilder = new SpannableStringBuilder(outerText);
        ForegroundColorSpan outerColorSpan = new ForegroundColorSpan(
                ResourceHelper.getColor(R.color.greyish));
        outerBuilder.setSpan(outerColorSpan, outerBuilder.length() - 3,
                outerBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        communityOuterCharge.setChargeDesc(outerBuilder);
        communityOuterCharge.setVisibility(View.VISIBLE);

        // The listener is registered after the initial setChecked, so that call does not copy the
        // inner fee into the outer field.
        switchVisibility.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                communityOuterCharge.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Turning the switch on shows the outer field and prefills it with the current
                // inner fee; turning it off hides the field and empties it.
                communityOuterCharge.setCharge(isChecked ? communityInnerCharge.getCharge() : "");
            }
        });
    }

    private void setFinish() {
        // The check applies only while the outer field is shown. For example, an inner fee of 10
        // with an outer fee of 5 shows the prompt and stops, while an outer fee of 10 or 15
        // continues.
        if (communityOuterCharge.getVisibility() == View.VISIBLE &&
                communityOuterCharge.getDoubleCharge() < communityInnerCharge.getDoubleCharge()) {
            new MaterialDialog.Builder(mContext)
                    .content(R.string.lecture_community_outer_charge_error_prompt)
                    .positiveText(R.string.get_it)
                    .show();
            return;
        }
        createLectureInfo.visibility = switchVisibility.isChecked() ? "global" : "group";

        // A fee of zero or less is not written, so the info keeps whatever value that field
        // already held.
        if (communityInnerCharge.getDoubleCharge() > 0) {
            createLectureInfo.communityInnerEntryFee = communityInnerCharge.getDoubleCharge();
        }

        if (communityOuterCharge.getDoubleCharge() > 0) {
            createLectureInfo.communityOuterEntryFee = communityOuterCharge.getDoubleCharge();
        }
        new CreateLectureHelper(this).create(createLectureInfo);
    }

    private void setupAppbar(){
        appbar.setListener(new AppBar.OnAppBarClickListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onRightClick(View v) {
                setFinish();
            }
        });
    }

    /**
     * The info is sent as a Serializable extra under the same key that initVariables reads; the
     * caller is responsible for starting the intent.
     */
    public static Intent getStartIntent(CreateLectureHelper.CreateLectureInfo info) {
        Intent intent = new Intent(MagnetApplicationContext.context, SetLectureEntryFeeActivity.class);
        intent.putExtra("im.mixbox.magnet.create_lecture_info", info);
        return intent;
    }

}
