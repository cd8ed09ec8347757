package io.realm;

import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import java.util.Date;

/**
 * Each realmSet$ method writes to the column key held in columnInfo for that field. Swapping a key
 * between two setters makes one field's value land in another column without any error at this
 * level.
 */
public class RealmCommunityRealmProxy extends RealmCommunity
    implements RealmObjectProxy, RealmCommunityRealmProxyInterface {

  /**
   * Holds the table's class name as a constant string, separate from the Java class name of this
   * proxy.
   */
  public static final class ClassNameHolder {
    public static final String className = "RealmCommunity";
  }

  /**
   * Every setter reads its column key from this field, so it must be set before any setter runs.
   */
  private RealmCommunityColumnInfo columnInfo;
  /**
   * Setters and toString go through this state object; a null value makes every setter throw.
   */
  private ProxyState<RealmCommunity> proxyState;

  // While the object is still under construction, only default values are accepted
  // and they are written straight to the table; otherwise the row is updated.
  @Override
  public void realmSet$invitedRewardPercent(int value) {
    // Primitive setters have no null branch: g writes an int directly, and the table path uses u0
    // with the same column key.
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.L, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.L, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$lastCheckInvitePointTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      // Nullable columns take two calls: m clears the cell for null, and u stores a Date. Passing
      // null to u instead is not what this branch does.
      if (value == null) {
        proxyState.g().m(columnInfo.X);
      } else {
        proxyState.g().u(columnInfo.X, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      // Through the table, null goes to v0 and a Date to n0. Both pass the row index and true as
      // the last argument, in the same pattern as every other table write in this class.
      if (value == null) {
        row.c().v0(columnInfo.X, row.U(), true);
      } else {
        row.c().n0(columnInfo.X, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastShowAlertId(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.h0);
      } else {
        proxyState.g().a(columnInfo.h0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.h0, row.U(), true);
      } else {
        row.c().y0(columnInfo.h0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastShowDailyPointTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.i0);
      } else {
        proxyState.g().u(columnInfo.i0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.i0, row.U(), true);
      } else {
        row.c().n0(columnInfo.i0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastUpdateMomentTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.W);
      } else {
        proxyState.g().u(columnInfo.W, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.W, row.U(), true);
      } else {
        row.c().n0(columnInfo.W, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$lastVisitRecommendTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.Z);
      } else {
        proxyState.g().u(columnInfo.Z, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.Z, row.U(), true);
      } else {
        row.c().n0(columnInfo.Z, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$latestMomentCount(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.m, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.m, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$maxInviterReward(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.K, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.K, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$me(RealmCommunityMember value) {
    // The cast runs before any branch, so a proxyState.f() that is not a Realm fails here even
    // when value is null.
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        // A null member clears the link and returns at once, so c(value) is never called with
        // null.
        proxyState.g().J(columnInfo.R);
        return;
      }
      // c(value) runs before the row index is read from value, and the index is taken through the
      // RealmObjectProxy cast. A value that is not a proxy therefore fails with ClassCastException
      // on the next line.
      proxyState.c(value);
      // The link stores only the row index U() of the target's row, not a copy of its fields.
      proxyState.g().f(columnInfo.R, ((RealmObjectProxy)value).a().g().U());
    } else if (proxyState.d()){
      // When the field name "me" is in the set returned by e(), the setter returns without
      // writing, so the link stays as it was even if a different value was passed.
      if (proxyState.e().contains("me")) {
        return;
      }
      // An unmanaged object has to be copied into the Realm before it can be linked.
      if (value != null && !RealmObject.isManaged(value)) {
        // Reassigning value means the caller's unmanaged instance is not the one linked; later
        // edits to it do not reach the stored link.
        value = realm.O1(value);
      }

      Row row = proxyState.g();
      // A null link is cleared with J on the row itself, while a non-null link is set through the
      // table with t0. Both paths must use the same column key R.
      if (value == null) {
        row.J(columnInfo.R);
      } else {
        proxyState.c(value);
        row.c().t0(columnInfo.R, row.U(), ((RealmObjectProxy)value).a().g().U(), true);
      }
    }
  }

  @Override
  public void realmSet$memberCount(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.n, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.n, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$membershipUrl(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.a0);
      } else {
        proxyState.g().a(columnInfo.a0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.a0, row.U(), true);
      } else {
        row.c().y0(columnInfo.a0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$name(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.f);
      } else {
        proxyState.g().a(columnInfo.f, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.f, row.U(), true);
      } else {
        row.c().y0(columnInfo.f, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$noviceGuideIsShowed(boolean value) {
    // Boolean columns use y on the row and m0 on the table; keep the column key k0 the same in
    // both branches.
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.k0, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.k0, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$openPointReward(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.M, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.M, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$pointConfig(RealmPointConfig value) {
    Realm realm = (Realm) proxyState.f();
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        // A null config clears link column H and returns before c(value), mirroring the null
        // handling for "me".
        proxyState.g().J(columnInfo.H);
        return;
      }
      proxyState.c(value);
      proxyState.g().f(columnInfo.H, ((RealmObjectProxy)value).a().g().U());
    } else if (proxyState.d()){
      // Same rule as for "me": a listed "pointConfig" name makes the setter a silent no-op.
      if (proxyState.e().contains("pointConfig")) {
        return;
      }
      // RealmObject.isManaged is false for a plain RealmPointConfig, so it goes through O1 first.
      // The link written below then uses the row index of whatever O1 returns, not of the object
      // the caller passed.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.O1(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        row.J(columnInfo.H);
      } else {
        proxyState.c(value);
        row.c().t0(columnInfo.H, row.U(), ((RealmObjectProxy)value).a().g().U(), true);
      }
    }
  }

  @Override
  public void realmSet$pushNotificationConfig(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.V);
      } else {
        proxyState.g().a(columnInfo.V, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.V, row.U(), true);
      } else {
        row.c().y0(columnInfo.V, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$qrcode(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.k);
      } else {
        proxyState.g().a(columnInfo.k, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.k, row.U(), true);
      } else {
        row.c().y0(columnInfo.k, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$recommendFollowIsShowed(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.j0, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.j0, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$role(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.N);
      } else {
        proxyState.g().a(columnInfo.N, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.N, row.U(), true);
      } else {
        row.c().y0(columnInfo.N, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityConfigTitle(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.g0);
      } else {
        proxyState.g().a(columnInfo.g0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.g0, row.U(), true);
      } else {
        row.c().y0(columnInfo.g0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityConfigUrl(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.f0);
      } else {
        proxyState.g().a(columnInfo.f0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.f0, row.U(), true);
      } else {
        row.c().y0(columnInfo.f0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sameCityRangeJson(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.e0);
      } else {
        proxyState.g().a(columnInfo.e0, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.e0, row.U(), true);
      } else {
        row.c().y0(columnInfo.e0, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$shortName(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.g);
      } else {
        proxyState.g().a(columnInfo.g, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.g, row.U(), true);
      } else {
        row.c().y0(columnInfo.g, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$sortWeight(int value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().g(columnInfo.T, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().u0(columnInfo.T, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$supporterId(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.U);
      } else {
        proxyState.g().a(columnInfo.U, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.U, row.U(), true);
      } else {
        row.c().y0(columnInfo.U, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$updateContactTime(Date value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.Y);
      } else {
        proxyState.g().u(columnInfo.Y, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.Y, row.U(), true);
      } else {
        row.c().n0(columnInfo.Y, row.U(), value, true);
      }
    }
  }

  @Override
  public void realmSet$userEnableCreateGroup(boolean value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      proxyState.g().y(columnInfo.A, value);
    } else if (proxyState.d()){
      Row row = proxyState.g();
      row.c().m0(columnInfo.A, row.U(), value, true);
    }
  }

  @Override
  public void realmSet$userQRCode(String value) {
    if (!proxyState.i()) {
      proxyState.f().p();
      if (value == null) {
        proxyState.g().m(columnInfo.O);
      } else {
        proxyState.g().a(columnInfo.O, value);
      }
    } else if (proxyState.d()){
      Row row = proxyState.g();
      if (value == null) {
        row.c().v0(columnInfo.O, row.U(), true);
      } else {
        row.c().y0(columnInfo.O, row.U(), value, true);
      }
    }
  }

  @Override
  public String toString() {
    // An invalid object returns a fixed string and none of the getters below are called.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Each field is wrapped in braces and separated by commas, with the whole list inside proxy[
    // and ].
    StringBuilder stringBuilder = new StringBuilder("RealmCommunity = proxy[");
    stringBuilder.append("{id:");
    // Object-typed fields print the word null when absent, so a stored string "null" and a missing
    // value look the same.
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortName:");
    stringBuilder.append(realmGet$shortName() != null ? realmGet$shortName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{info:");
    stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{icon:");
    stringBuilder.append(realmGet$icon() != null ? realmGet$icon() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{cover:");
    stringBuilder.append(realmGet$cover() != null ? realmGet$cover() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{qrcode:");
    stringBuilder.append(realmGet$qrcode() != null ? realmGet$qrcode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{configType:");
    stringBuilder.append(realmGet$configType() != null ? realmGet$configType() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{latestMomentCount:");
    // Primitive fields are appended directly and never print null; an unset int shows as its
    // stored number, for example 0.
    stringBuilder.append(realmGet$latestMomentCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{memberCount:");
    stringBuilder.append(realmGet$memberCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasGroupPlugin:");
    stringBuilder.append(realmGet$hasGroupPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasArticlePlugin:");
    stringBuilder.append(realmGet$hasArticlePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasLecturePlugin:");
    stringBuilder.append(realmGet$hasLecturePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasMomentPlugin:");
    stringBuilder.append(realmGet$hasMomentPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasNearbyGeoPlugin:");
    stringBuilder.append(realmGet$hasNearbyGeoPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasCoursePlugin:");
    stringBuilder.append(realmGet$hasCoursePlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEnablePoints:");
    stringBuilder.append(realmGet$hasEnablePoints());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasQuestionPlugin:");
    stringBuilder.append(realmGet$hasQuestionPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasChildrenPlugin:");
    stringBuilder.append(realmGet$hasChildrenPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEnableGrowthPoints:");
    stringBuilder.append(realmGet$hasEnableGrowthPoints());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasHomeworkPlugin:");
    stringBuilder.append(realmGet$hasHomeworkPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{hasEventPlugin:");
    stringBuilder.append(realmGet$hasEventPlugin());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userEnableCreateGroup:");
    stringBuilder.append(realmGet$userEnableCreateGroup());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableCommunityTab:");
    stringBuilder.append(realmGet$enableCommunityTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableCourseTab:");
    stringBuilder.append(realmGet$enableCourseTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableGroupTab:");
    stringBuilder.append(realmGet$enableGroupTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableToShare:");
    stringBuilder.append(realmGet$enableToShare());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableSameCityTab:");
    stringBuilder.append(realmGet$enableSameCityTab());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{enableMomentRecommendation:");
    stringBuilder.append(realmGet$enableMomentRecommendation());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pointConfig:");
    // Linked objects print only their type name or null, never their fields, which keeps the
    // output from following links.
    stringBuilder.append(realmGet$pointConfig() != null ? "RealmPointConfig" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitedDiscountAmount:");
    stringBuilder.append(realmGet$invitedDiscountAmount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitationEntranceUrl:");
    stringBuilder.append(realmGet$invitationEntranceUrl() != null ? realmGet$invitationEntranceUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{maxInviterReward:");
    stringBuilder.append(realmGet$maxInviterReward());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{invitedRewardPercent:");
    stringBuilder.append(realmGet$invitedRewardPercent());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{openPointReward:");
    stringBuilder.append(realmGet$openPointReward());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{role:");
    stringBuilder.append(realmGet$role() != null ? realmGet$role() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userQRCode:");
    stringBuilder.append(realmGet$userQRCode() != null ? realmGet$userQRCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiredStatus:");
    stringBuilder.append(realmGet$expiredStatus() != null ? realmGet$expiredStatus() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{expiredAt:");
    stringBuilder.append(realmGet$expiredAt() != null ? realmGet$expiredAt() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{me:");
    // Same as pointConfig: only whether a member is linked shows, not which one.
    stringBuilder.append(realmGet$me() != null ? "RealmCommunityMember" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{friends:");
    // The friends list prints only its size, for example RealmList<AppUser>[3] for three entries.
    // size() is called without a null check.
    stringBuilder.append("RealmList<AppUser>[").append(realmGet$friends().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sortWeight:");
    stringBuilder.append(realmGet$sortWeight());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{supporterId:");
    stringBuilder.append(realmGet$supporterId() != null ? realmGet$supporterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{pushNotificationConfig:");
    stringBuilder.append(realmGet$pushNotificationConfig() != null ? realmGet$pushNotificationConfig() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastUpdateMomentTime:");
    stringBuilder.append(realmGet$lastUpdateMomentTime() != null ? realmGet$lastUpdateMomentTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastCheckInvitePointTime:");
    stringBuilder.append(realmGet$lastCheckInvitePointTime() != null ? realmGet$lastCheckInvitePointTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updateContactTime:");
    stringBuilder.append(realmGet$updateContactTime() != null ? realmGet$updateContactTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastVisitRecommendTime:");
    stringBuilder.append(realmGet$lastVisitRecommendTime() != null ? realmGet$lastVisitRecommendTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{membershipUrl:");
    stringBuilder.append(realmGet$membershipUrl() != null ? realmGet$membershipUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{childPromptCount:");
    stringBuilder.append(realmGet$childPromptCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{entranceCoverUrl:");
    stringBuilder.append(realmGet$entranceCoverUrl() != null ? realmGet$entranceCoverUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{conventionUrl:");
    stringBuilder.append(realmGet$conventionUrl() != null ? realmGet$conventionUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityRangeJson:");
    stringBuilder.append(realmGet$sameCityRangeJson() != null ? realmGet$sameCityRangeJson() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityConfigUrl:");
    stringBuilder.append(realmGet$sameCityConfigUrl() != null ? realmGet$sameCityConfigUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{sameCityConfigTitle:");
    stringBuilder.append(realmGet$sameCityConfigTitle() != null ? realmGet$sameCityConfigTitle() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastShowAlertId:");
    stringBuilder.append(realmGet$lastShowAlertId() != null ? realmGet$lastShowAlertId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastShowDailyPointTime:");
    stringBuilder.append(realmGet$lastShowDailyPointTime() != null ? realmGet$lastShowDailyPointTime() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{recommendFollowIsShowed:");
    stringBuilder.append(realmGet$recommendFollowIsShowed());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{noviceGuideIsShowed:");
    stringBuilder.append(realmGet$noviceGuideIsShowed());
    stringBuilder.append("}");
    // The closing bracket matches the opening proxy[. No comma follows the last field, so a new
    // field added after noviceGuideIsShowed needs a comma placed before it.
    stringBuilder.append("]");
    return stringBuilder.toString();
  }
}
