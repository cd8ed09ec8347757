package io.realm;

import im.mixbox.magnet.data.db.model.AppUser;
import im.mixbox.magnet.data.db.model.RealmCommunity;
import im.mixbox.magnet.data.db.model.RealmCommunityMember;
import im.mixbox.magnet.data.db.model.RealmPointConfig;

import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Row;
import java.util.Collections;
import java.util.Date;

public class RealmCommunityRealmProxy extends RealmCommunity
        implements io.realm.internal.RealmObjectProxy, RealmCommunityRealmProxyInterface {
    private static final String EMPTY_STRING = "";

    /**
     * Built once when the class loads. It describes the columns this proxy expects to find in the
     * RealmCommunity table.
     */
    private static final OsObjectSchemaInfo schemaInfo = createExpectedObjectSchemaInfo();

    @SuppressWarnings("unused")
    private RealmCommunityColumnInfo columnInfo;
    /**
     * Holds the Realm, row and construction flags that every accessor reads. Every getter and
     * setter reads this field directly.
     */
    private ProxyState<RealmCommunity> proxyState;
    /**
     * Lazily created cache for the friends link list. It stays null until it is first read.
     */
    private RealmList<AppUser> friendsList;

    public static final class ClassNameHolder {
        /**
         * The table's class name. It must match the schema name used for this model.
         */
        public static final String className = "RealmCommunity";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Only another proxy of exactly this class can be equal. A plain RealmCommunity or a
        // subclass instance is never equal, even with the same data.
        if (o != null && getClass() == o.getClass()) {
            RealmCommunityRealmProxy other = (RealmCommunityRealmProxy) o;
            BaseRealm realm = proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Two proxies are equal only if they share the same Realm path, the same frozen state,
            // the same version, the same table and the same object key. Dropping any one of these
            // checks would equate rows from different files or snapshots.
            if (path != null ? !path.equals(otherPath) : otherPath != null) {
                return false;
            }
            // A frozen copy and a live copy of the same row are never equal.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            // Frozen Realms at different versions hold different snapshots, so the version ID is
            // part of identity.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = proxyState.getRow$realm().getTable().getName();
            String otherTableName = other.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // Object keys are compared as primitive longs, so == compares their values, not
            // references.
            return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
        }
        return false;
    }

    @Override
    public void realmSet$childPromptCount(int value) {
        // During construction the value goes in only when defaults are accepted. It is written
        // through the table with the default flag set to true, which marks it as a default rather
        // than a user edit.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.childPromptCountColKey, row.getObjectKey(), value, true);
        } else {
            // Outside construction, the Realm must still be open and valid before the row is
            // touched.
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.childPromptCountColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$childPromptCount() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a 64-bit long and narrowed to int. A stored value outside the
        // int range would wrap around.
        return (int) (proxyState.getRow$realm().getLong(columnInfo.childPromptCountColKey));

    }


    @Override
    public void realmSet$configType(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null String clears the column to null instead of storing an empty string. This
            // requires the column to be nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.configTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.configTypeColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.configTypeColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.configTypeColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$configType() {
        proxyState.getRealm$realm().checkIfValid();
        // A null column is returned as null. The cast only narrows the declared type.
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.configTypeColKey));

    }


    @Override
    public void realmSet$conventionUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.conventionUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.conventionUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.conventionUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.conventionUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$conventionUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.conventionUrlColKey));

    }


    @Override
    public void realmSet$cover(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.coverColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.coverColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.coverColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.coverColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$cover() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.coverColKey));

    }


    @Override
    public void realmSet$enableCommunityTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableCommunityTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableCommunityTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableCommunityTab() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores a non-null boolean, so it is returned as is. No null check is needed.
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableCommunityTabColKey));

    }


    @Override
    public void realmSet$enableCourseTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableCourseTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableCourseTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableCourseTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableCourseTabColKey));

    }


    @Override
    public void realmSet$enableGroupTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableGroupTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableGroupTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableGroupTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableGroupTabColKey));

    }


    @Override
    public void realmSet$enableMomentRecommendation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableMomentRecommendationColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableMomentRecommendationColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableMomentRecommendation() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableMomentRecommendationColKey));

    }


    @Override
    public void realmSet$enableSameCityTab(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableSameCityTabColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableSameCityTabColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableSameCityTab() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableSameCityTabColKey));

    }


    @Override
    public void realmSet$enableToShare(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.enableToShareColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.enableToShareColKey, value);
        }
    }


    @Override
    public boolean realmGet$enableToShare() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.enableToShareColKey));

    }


    @Override
    public void realmSet$entranceCoverUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entranceCoverUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entranceCoverUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.entranceCoverUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.entranceCoverUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$entranceCoverUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.entranceCoverUrlColKey));

    }


    /**
     * Null clears the date. Otherwise the Date is stored in the expiredAt column.
     */
    @Override
    public void realmSet$expiredAt(Date value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredAtColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setDate(columnInfo.expiredAtColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiredAtColKey);
                return;
            }
            proxyState.getRow$realm().setDate(columnInfo.expiredAtColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$expiredAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The null check has to come first because a Date column cannot be read as a value while
        // it holds null.
        if (proxyState.getRow$realm().isNull(columnInfo.expiredAtColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.expiredAtColKey));

    }


    @Override
    public void realmSet$expiredStatus(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expiredStatusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.expiredStatusColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expiredStatusColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expiredStatusColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$expiredStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.expiredStatusColKey));

    }


    @Override
    public RealmList<AppUser> realmGet$friends() {
        proxyState.getRealm$realm().checkIfValid();

        // The RealmList is built once and cached in friendsList. Later calls return the same
        // wrapper, which reads through to the same underlying OsList.
        if (friendsList != null) {
            return friendsList;
        }

        Class<AppUser> appUserClass = AppUser.class;
        // getModelList returns the native link list. The RealmList wraps it, so changes made
        // through the returned list are written to the stored row.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsColKey);
        friendsList = new RealmList<AppUser>(appUserClass, osList, proxyState.getRealm$realm());
        return friendsList;
    }


    @Override
    public void realmSet$friends(RealmList<AppUser> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A field listed in the exclude set is left untouched during construction, even when
            // defaults are accepted.
            if (proxyState.getExcludeFields$realm().contains("friends")) {
                return;
            }
            // unmanaged items are copied into the Realm before they are linked
            if (value != null && !value.isManaged()) {
                // This cast to Realm assumes that a proxy under construction always belongs to a
                // Realm instance, not to another BaseRealm subtype.
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AppUser> managedList = new RealmList<AppUser>();
                for (AppUser item : value) {
                    // Null items and items that are already managed go into managedList as they
                    // are. Only unmanaged non-null items are passed through realm.O1 first.
                    if (item != null && !RealmObject.isManaged(item)) {
                        managedList.add(realm.O1(item));
                        continue;
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }

        // This point is reached both during construction and for a live object. The validity check
        // and the link writes apply to both paths.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.friendsColKey);
        // When the incoming list has the same length as the stored list, each slot is overwritten
        // in place with setRow. This keeps the list's length fixed. It avoids clearing the list
        // and adding every link back.
        if (value != null && value.size() == osList.size()) {
            int size = value.size();
            for (int i = 0; i < size; i++) {
                AppUser item = value.get(i);
                // checkValidObject runs before the cast to RealmObjectProxy, so an item that is
                // not usable in this Realm fails before any object key is read from it.
                proxyState.checkValidObject(item);
                osList.setRow(i, ((io.realm.internal.RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            // Otherwise the stored links are cleared first, so a null value leaves the relation
            // empty rather than unchanged. For example, a stored list of 3 and an incoming list of
            // 5 ends as exactly the 5 incoming links.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            for (int i = 0; i < size; i++) {
                AppUser item = value.get(i);
                // The check runs per item while links are being added. An invalid item at position
                // i leaves the items before it already added to the list.
                proxyState.checkValidObject(item);
                osList.addRow(((io.realm.internal.RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }


    @Override
    public void realmSet$hasArticlePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasArticlePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasArticlePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasArticlePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasArticlePluginColKey));

    }


    @Override
    public void realmSet$hasChildrenPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasChildrenPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasChildrenPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasChildrenPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasChildrenPluginColKey));

    }


    @Override
    public void realmSet$hasCoursePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasCoursePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasCoursePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasCoursePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasCoursePluginColKey));

    }


    @Override
    public void realmSet$hasEnableGrowthPoints(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEnableGrowthPointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEnableGrowthPointsColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEnableGrowthPoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEnableGrowthPointsColKey));

    }


    @Override
    public void realmSet$hasEnablePoints(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEnablePointsColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEnablePointsColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEnablePoints() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEnablePointsColKey));

    }


    @Override
    public void realmSet$hasEventPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasEventPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasEventPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasEventPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasEventPluginColKey));

    }


    @Override
    public void realmSet$hasGroupPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasGroupPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasGroupPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasGroupPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasGroupPluginColKey));

    }


    @Override
    public void realmSet$hasHomeworkPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasHomeworkPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasHomeworkPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasHomeworkPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasHomeworkPluginColKey));

    }


    @Override
    public void realmSet$hasLecturePlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasLecturePluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasLecturePluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasLecturePlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasLecturePluginColKey));

    }


    @Override
    public void realmSet$hasMomentPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasMomentPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasMomentPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasMomentPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasMomentPluginColKey));

    }


    @Override
    public void realmSet$hasNearbyGeoPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasNearbyGeoPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasNearbyGeoPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasNearbyGeoPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasNearbyGeoPluginColKey));

    }


    @Override
    public void realmSet$hasQuestionPlugin(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.hasQuestionPluginColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setBoolean(columnInfo.hasQuestionPluginColKey, value);
        }
    }


    @Override
    public boolean realmGet$hasQuestionPlugin() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.hasQuestionPluginColKey));

    }


    @Override
    public void realmSet$icon(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.iconColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.iconColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.iconColKey));

    }


    /**
     * The primary key can only be written while the object is being created. At that point this
     * setter does nothing, because the key value is supplied when the row is created.
     */
    @Override
    public void realmSet$id(String value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key is only set when the object is created
            return;
        } else {
            proxyState.getRealm$realm().checkIfValid();

            // Any later attempt to change id throws, even when the new value equals the current
            // one. The validity check runs first, so an invalid Realm fails with its own error
            // instead.
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.idColKey));

    }


    @Override
    public void realmSet$info(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.infoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.infoColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.infoColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.infoColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.infoColKey));

    }


    @Override
    public void realmSet$invitationEntranceUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.invitationEntranceUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.invitationEntranceUrlColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.invitationEntranceUrlColKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.invitationEntranceUrlColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$invitationEntranceUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.invitationEntranceUrlColKey));

    }


    @Override
    public void realmSet$invitedDiscountAmount(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.invitedDiscountAmountColKey, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.invitedDiscountAmountColKey, value);
        }
    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$invitedDiscountAmount() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrowed from the stored long to int, as with the other integer columns.
        return (int) (proxyState.getRow$realm().getLong(columnInfo.invitedDiscountAmountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$invitedRewardPercent() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.invitedRewardPercentColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastCheckInvitePointTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastCheckInvitePointTimeColKey)) {
            return null;
        }
        // This date column may be null. The column is checked before it is read, so a null column
        // returns null.
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastCheckInvitePointTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastShowAlertId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.lastShowAlertIdColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastShowDailyPointTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastShowDailyPointTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastShowDailyPointTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastUpdateMomentTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastUpdateMomentTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastUpdateMomentTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$lastVisitRecommendTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastVisitRecommendTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.lastVisitRecommendTimeColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$latestMomentCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.latestMomentCountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$maxInviterReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.maxInviterRewardColKey));

    }


    @Override
    public RealmCommunityMember realmGet$me() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link returns null instead of looking up a row. The lookup is skipped entirely in
        // that case.
        if (proxyState.getRow$realm().isNullLink(columnInfo.meColKey)) {
            return null;
        }
        // Each call resolves the link again and returns a new proxy for the linked member row. The
        // returned object is not cached.
        return proxyState.getRealm$realm().get(RealmCommunityMember.class, proxyState.getRow$realm().getLink(columnInfo.meColKey), false, Collections.<String>emptyList());

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$memberCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.memberCountColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$membershipUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.membershipUrlColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.nameColKey));

    }


    @Override
    public boolean realmGet$noviceGuideIsShowed() {
        proxyState.getRealm$realm().checkIfValid();
        // A boolean flag read straight from the row. The Realm is checked first, so a closed Realm
        // throws rather than returning stale data.
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.noviceGuideIsShowedColKey));

    }


    @Override
    public boolean realmGet$openPointReward() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.openPointRewardColKey));

    }


    @Override
    public RealmPointConfig realmGet$pointConfig() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.pointConfigColKey)) {
            return null;
        }
        // Same as the member link: the linked point-config row is resolved again on every call,
        // and null is returned when the link is empty.
        return proxyState.getRealm$realm().get(RealmPointConfig.class, proxyState.getRow$realm().getLink(columnInfo.pointConfigColKey), false, Collections.<String>emptyList());

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$pushNotificationConfig() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.pushNotificationConfigColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$qrcode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.qrcodeColKey));

    }


    @Override
    public boolean realmGet$recommendFollowIsShowed() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.recommendFollowIsShowedColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$role() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.roleColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityConfigTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityConfigTitleColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityConfigUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityConfigUrlColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$sameCityRangeJson() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.sameCityRangeJsonColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$shortName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.shortNameColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$sortWeight() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) (proxyState.getRow$realm().getLong(columnInfo.sortWeightColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$supporterId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.supporterIdColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public Date realmGet$updateContactTime() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.updateContactTimeColKey)) {
            return null;
        }
        return (java.util.Date) (proxyState.getRow$realm().getDate(columnInfo.updateContactTimeColKey));

    }


    @Override
    public boolean realmGet$userEnableCreateGroup() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) (proxyState.getRow$realm().getBoolean(columnInfo.userEnableCreateGroupColKey));

    }


    @SuppressWarnings("cast")
    @Override
    public String realmGet$userQRCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) (proxyState.getRow$realm().getString(columnInfo.userQRCodeColKey));

    }


    /**
     * Built only from path, table name and object key. Equal proxies therefore share a hash code,
     * because equals compares these same values plus state that hashCode leaves out.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        // The object key identifies the row within its table. Together with the path and table
        // name, it locates this object uniquely.
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // 17 and 31 are the usual seed and multiplier for combining field hashes. A null path or
        // table name adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded into 32 bits by XOR-ing its high half onto its low half. For
        // example, key 0x1_00000002 becomes 1 ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }
}
