/*
 * Maps the role strings the server sends to permission checks and to the label shown beside a
 * member's name. Every comparison puts the constant first, so a null role matches nothing and
 * yields false or a hidden label.
 */
package im.mixbox.magnet.util;

import android.view.View;
import android.widget.TextView;

import im.mixbox.magnet.R;

/**
 * Community roles as the server sends them: "group_owner", "admin", "vip", "user", and "trier"
 * for a member on trial.
 */
public final class RoleUtils {

    public static final String ROLE_OWNER = "group_owner";
    public static final String ROLE_ADMIN = "admin";
    public static final String ROLE_VIP = "vip";
    public static final String ROLE_TRIER = "trier";

    private RoleUtils() {
    }

    /**
     * The owner counts as an admin.
     */
    public static boolean isAdminOrVip(String role) {
        // Only these three strings pass; "user", "trier", null and any unknown role return false.
        return ROLE_OWNER.equals(role)
                || ROLE_ADMIN.equals(role)
                || ROLE_VIP.equals(role);
    }

    public static boolean isTrier(String role) {
        return ROLE_TRIER.equals(role);
    }

    /**
     * Shows the role label (creator, admin, and VIP when showVip is set) or hides the view for
     * other roles.
     */
    public static void setRole(TextView roleView, String role, boolean showVip) {
        // Checked in this order, so exactly one branch applies; with showVip false a VIP is hidden
        // like a plain member. The VIP label is literal text, not a string resource.
        if (ROLE_OWNER.equals(role)) {
            roleView.setVisibility(View.VISIBLE);
            roleView.setText(R.string.creator);
        } else if (ROLE_ADMIN.equals(role)) {
            roleView.setVisibility(View.VISIBLE);
            roleView.setText(R.string.admin);
        } else if (showVip && ROLE_VIP.equals(role)) {
            roleView.setVisibility(View.VISIBLE);
            roleView.setText("VIP");
        } else {
            roleView.setVisibility(View.GONE);
        }
    }
}
