/*
 * Shows up to two role badges. Each badge gets the role name and a background chosen by whether
 * the role is a gof role, and ButterKnife binds the badges after inflation.
 */
package im.mixbox.magnet.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.mixbox.magnet.R;
import im.mixbox.magnet.data.model.Role;
import im.mixbox.magnet.util.ListUtils;

import java.util.List;

public class IdentityDetailView extends LinearLayout {
  
  @BindView(R.id.blue_identify)
  TextView firstIdentity;
  @BindView(R.id.gof_identify)
  TextView secondIdentity;
  
  public IdentityDetailView(Context context) {
    super(context);
    init();
  }
  
  public IdentityDetailView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init();
  }
  
  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_identify_detail, this);
    ButterKnife.bind(this, this);
  }
  
  /**
   * Also makes the badge visible, so a badge hidden by an earlier call reappears once it gets a
   * role.
   */
  private void setupIdentityView(TextView textView, Role data) {
    textView.setVisibility(VISIBLE);
    textView.setText(data.name);
    textView.setBackgroundResource(data.isGof()
        ? R.drawable.me_icon_identify_gof_bg
        : R.drawable.me_icon_identify_profession_bg);
  }
  
  public void setIdentity(List<Role> datas) {
    // A null or empty list hides the whole view instead of leaving blank badges.
    if (ListUtils.isEmpty(datas)) {
      setVisibility(GONE);
      return;
    }
    setVisibility(VISIBLE);
    // Hidden up front so a one-role list that follows a longer one does not leave a stale second
    // badge.
    secondIdentity.setVisibility(GONE);
    // Roles beyond the second are dropped. With a single role the second badge stays hidden.
    for (int i = 0; i < datas.size(); ++i) {
      if (i >= 2) {
        break;
      }
      Role role = datas.get(i);
      setupIdentityView(i == 0 ? firstIdentity : secondIdentity, role);
    }
  }
}
