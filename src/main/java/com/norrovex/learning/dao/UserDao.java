/*
 * Maps User objects to rows of a SQLite table named USER through greenDAO's AbstractDao, keyed by
 * a long id column. The Properties class gives each of the 62 columns a fixed position, and
 * createTable declares the columns in that same order. The two bindValues methods write an
 * entity's fields into statement parameters at position plus one, while readKey and both
 * readEntity methods read cursor columns at offset plus position. Strings travel as nullable TEXT,
 * ints and the id as INTEGER, and booleans as 1 or 0. Every one of these works by bare index
 * rather than by name, so adding, removing or reordering a column means changing all of them
 * together.
 */
package com.norrovex.learning.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.norrovex.learning.mvp.model.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Table name as a constant. createTable and dropTable spell "USER" literally in their SQL, so
     * this constant and those strings must be kept in agreement by hand.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User, one per column.
     */
    public static class Properties {
        /**
         * Each Property holds an ordinal, a Java type, a field name, a primary-key flag and a
         * column name. The ordinal is the column's position in the table: it is the cursor offset
         * used when reading, and ordinal plus one is the bind index used when writing. For
         * example, age has ordinal 0, so it is bound at parameter 1 and read from cursor column
         * offset + 0.
         */
        public final static Property age = new Property(0, int.class, "age", false, "AGE");
        /**
         * String properties such as area map to TEXT columns without NOT NULL, so they are the
         * only ones that can come back from the database as null.
         */
        public final static Property area = new Property(1, String.class, "area", false, "AREA");
        public final static Property birthday = new Property(2, int.class, "birthday", false, "BIRTHDAY");
        public final static Property city = new Property(3, String.class, "city", false, "CITY");
        public final static Property comment = new Property(4, String.class, "comment", false, "COMMENT");
        public final static Property contribution = new Property(5, int.class, "contribution", false, "CONTRIBUTION");
        public final static Property country = new Property(6, String.class, "country", false, "COUNTRY");
        public final static Property createTime = new Property(7, int.class, "createTime", false, "CREATE_TIME");
        public final static Property creator = new Property(8, int.class, "creator", false, "CREATOR");
        /**
         * dean is boolean in Java but lives in an INTEGER column as 1 or 0. The read side turns
         * any non-zero value back into true.
         */
        public final static Property dean = new Property(9, boolean.class, "dean", false, "DEAN");
        public final static Property deleted = new Property(10, boolean.class, "deleted", false, "DELETED");
        public final static Property displayName = new Property(11, String.class, "displayName", false, "DISPLAY_NAME");
        public final static Property email = new Property(12, String.class, "email", false, "EMAIL");
        public final static Property emailAuthStatus = new Property(13, int.class, "emailAuthStatus", false, "EMAIL_AUTH_STATUS");
        public final static Property gmId = new Property(14, int.class, "gmId", false, "GM_ID");
        public final static Property gmStatus = new Property(15, int.class, "gmStatus", false, "GM_STATUS");
        public final static Property groupIds = new Property(16, String.class, "groupIds", false, "GROUP_IDS");
        public final static Property headCount = new Property(17, int.class, "headCount", false, "HEAD_COUNT");
        /**
         * id is the only property flagged as primary key and maps to column _id rather than ID.
         * Its ordinal 18 is why readKey reads offset + 18 and why both bindValues methods bind it
         * at parameter 19.
         */
        public final static Property id = new Property(18, long.class, "id", true, "_id");
        public final static Property idAuthStatus = new Property(19, int.class, "idAuthStatus", false, "ID_AUTH_STATUS");
        public final static Property imid = new Property(20, String.class, "imid", false, "IMID");
        public final static Property impwd = new Property(21, String.class, "impwd", false, "IMPWD");
        public final static Property integrationRule = new Property(22, String.class, "integrationRule", false, "INTEGRATION_RULE");
        public final static Property lang = new Property(23, String.class, "lang", false, "LANG");
        public final static Property lastLogTime = new Property(24, int.class, "lastLogTime", false, "LAST_LOG_TIME");
        public final static Property leader = new Property(25, String.class, "leader", false, "LEADER");
        public final static Property leaderName = new Property(26, String.class, "leaderName", false, "LEADER_NAME");
        public final static Property location = new Property(27, String.class, "location", false, "LOCATION");
        public final static Property mobile = new Property(28, String.class, "mobile", false, "MOBILE");
        public final static Property mobileAuthStatus = new Property(29, int.class, "mobileAuthStatus", false, "MOBILE_AUTH_STATUS");
        public final static Property monthHeadCount = new Property(30, int.class, "monthHeadCount", false, "MONTH_HEAD_COUNT");
        public final static Property nextLine = new Property(31, int.class, "nextLine", false, "NEXT_LINE");
        public final static Property nickName = new Property(32, String.class, "nickName", false, "NICK_NAME");
        public final static Property orgId = new Property(33, int.class, "orgId", false, "ORG_ID");
        public final static Property password = new Property(34, String.class, "password", false, "PASSWORD");
        public final static Property payStatus = new Property(35, int.class, "payStatus", false, "PAY_STATUS");
        public final static Property portrait = new Property(36, String.class, "portrait", false, "PORTRAIT");
        public final static Property province = new Property(37, String.class, "province", false, "PROVINCE");
        public final static Property qrcode = new Property(38, String.class, "qrcode", false, "QRCODE");
        public final static Property realName = new Property(39, String.class, "realName", false, "REAL_NAME");
        public final static Property recommend = new Property(40, int.class, "recommend", false, "RECOMMEND");
        public final static Property roles = new Property(41, String.class, "roles", false, "ROLES");
        public final static Property sex = new Property(42, int.class, "sex", false, "SEX");
        public final static Property shopId = new Property(43, int.class, "shopId", false, "SHOP_ID");
        public final static Property shuoMing = new Property(44, String.class, "shuoMing", false, "SHUO_MING");
        public final static Property skill = new Property(45, String.class, "skill", false, "SKILL");
        public final static Property status = new Property(46, int.class, "status", false, "STATUS");
        /**
         * student and teacher, like dean and deleted, are booleans, and they follow the same 1 or
         * 0 storage rule.
         */
        public final static Property student = new Property(47, boolean.class, "student", false, "STUDENT");
        public final static Property teacher = new Property(48, boolean.class, "teacher", false, "TEACHER");
        public final static Property tgStatus = new Property(49, int.class, "tgStatus", false, "TG_STATUS");
        public final static Property token = new Property(50, String.class, "token", false, "TOKEN");
        public final static Property unionid = new Property(51, String.class, "unionid", false, "UNIONID");
        public final static Property updateTime = new Property(52, int.class, "updateTime", false, "UPDATE_TIME");
        public final static Property updator = new Property(53, int.class, "updator", false, "UPDATOR");
        public final static Property userLevel = new Property(54, int.class, "userLevel", false, "USER_LEVEL");
        public final static Property userLevelName = new Property(55, String.class, "userLevelName", false, "USER_LEVEL_NAME");
        public final static Property userName = new Property(56, String.class, "userName", false, "USER_NAME");
        public final static Property userScore = new Property(57, int.class, "userScore", false, "USER_SCORE");
        public final static Property vipEndTime = new Property(58, int.class, "vipEndTime", false, "VIP_END_TIME");
        public final static Property wxSubs = new Property(59, int.class, "wxSubs", false, "WX_SUBS");
        public final static Property wxid = new Property(60, String.class, "wxid", false, "WXID");
        /**
         * wxunionid has the last ordinal, 61. A full row therefore spans 62 columns, and the
         * highest bind index is 62.
         */
        public final static Property wxunionid = new Property(61, String.class, "wxunionid", false, "WXUNIONID");
    }


    /**
     * Passes the DAO configuration and the owning session straight to AbstractDao; this class
     * declares no instance fields of its own.
     */
    public UserDao(DaoConfig config, UserDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement gains IF NOT EXISTS, so running it against a
        // database that already has the table does nothing. With false, SQLite rejects a second
        // creation with an error raised from execSQL.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column types follow the Property types. Every int, long and boolean property becomes
        // INTEGER NOT NULL, and every String property becomes plain TEXT that accepts NULL. _id is
        // INTEGER PRIMARY KEY AUTOINCREMENT, which makes it SQLite's row id; that is what allows
        // updateKeyAfterInsert to take the reported row id as the key. The trailing numbers on
        // each line are property ordinals and must keep matching Properties.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"AGE\" INTEGER NOT NULL ," + // 0: age
                "\"AREA\" TEXT," + // 1: area
                "\"BIRTHDAY\" INTEGER NOT NULL ," + // 2: birthday
                "\"CITY\" TEXT," + // 3: city
                "\"COMMENT\" TEXT," + // 4: comment
                "\"CONTRIBUTION\" INTEGER NOT NULL ," + // 5: contribution
                "\"COUNTRY\" TEXT," + // 6: country
                "\"CREATE_TIME\" INTEGER NOT NULL ," + // 7: createTime
                "\"CREATOR\" INTEGER NOT NULL ," + // 8: creator
                "\"DEAN\" INTEGER NOT NULL ," + // 9: dean
                "\"DELETED\" INTEGER NOT NULL ," + // 10: deleted
                "\"DISPLAY_NAME\" TEXT," + // 11: displayName
                "\"EMAIL\" TEXT," + // 12: email
                "\"EMAIL_AUTH_STATUS\" INTEGER NOT NULL ," + // 13: emailAuthStatus
                "\"GM_ID\" INTEGER NOT NULL ," + // 14: gmId
                "\"GM_STATUS\" INTEGER NOT NULL ," + // 15: gmStatus
                "\"GROUP_IDS\" TEXT," + // 16: groupIds
                "\"HEAD_COUNT\" INTEGER NOT NULL ," + // 17: headCount
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," + // 18: id
                "\"ID_AUTH_STATUS\" INTEGER NOT NULL ," + // 19: idAuthStatus
                "\"IMID\" TEXT," + // 20: imid
                "\"IMPWD\" TEXT," + // 21: impwd
                "\"INTEGRATION_RULE\" TEXT," + // 22: integrationRule
                "\"LANG\" TEXT," + // 23: lang
                "\"LAST_LOG_TIME\" INTEGER NOT NULL ," + // 24: lastLogTime
                "\"LEADER\" TEXT," + // 25: leader
                "\"LEADER_NAME\" TEXT," + // 26: leaderName
                "\"LOCATION\" TEXT," + // 27: location
                "\"MOBILE\" TEXT," + // 28: mobile
                "\"MOBILE_AUTH_STATUS\" INTEGER NOT NULL ," + // 29: mobileAuthStatus
                "\"MONTH_HEAD_COUNT\" INTEGER NOT NULL ," + // 30: monthHeadCount
                "\"NEXT_LINE\" INTEGER NOT NULL ," + // 31: nextLine
                "\"NICK_NAME\" TEXT," + // 32: nickName
                "\"ORG_ID\" INTEGER NOT NULL ," + // 33: orgId
                "\"PASSWORD\" TEXT," + // 34: password
                "\"PAY_STATUS\" INTEGER NOT NULL ," + // 35: payStatus
                "\"PORTRAIT\" TEXT," + // 36: portrait
                "\"PROVINCE\" TEXT," + // 37: province
                "\"QRCODE\" TEXT," + // 38: qrcode
                "\"REAL_NAME\" TEXT," + // 39: realName
                "\"RECOMMEND\" INTEGER NOT NULL ," + // 40: recommend
                "\"ROLES\" TEXT," + // 41: roles
                "\"SEX\" INTEGER NOT NULL ," + // 42: sex
                "\"SHOP_ID\" INTEGER NOT NULL ," + // 43: shopId
                "\"SHUO_MING\" TEXT," + // 44: shuoMing
                "\"SKILL\" TEXT," + // 45: skill
                "\"STATUS\" INTEGER NOT NULL ," + // 46: status
                "\"STUDENT\" INTEGER NOT NULL ," + // 47: student
                "\"TEACHER\" INTEGER NOT NULL ," + // 48: teacher
                "\"TG_STATUS\" INTEGER NOT NULL ," + // 49: tgStatus
                "\"TOKEN\" TEXT," + // 50: token
                "\"UNIONID\" TEXT," + // 51: unionid
                "\"UPDATE_TIME\" INTEGER NOT NULL ," + // 52: updateTime
                "\"UPDATOR\" INTEGER NOT NULL ," + // 53: updator
                "\"USER_LEVEL\" INTEGER NOT NULL ," + // 54: userLevel
                "\"USER_LEVEL_NAME\" TEXT," + // 55: userLevelName
                "\"USER_NAME\" TEXT," + // 56: userName
                "\"USER_SCORE\" INTEGER NOT NULL ," + // 57: userScore
                "\"VIP_END_TIME\" INTEGER NOT NULL ," + // 58: vipEndTime
                "\"WX_SUBS\" INTEGER NOT NULL ," + // 59: wxSubs
                "\"WXID\" TEXT," + // 60: wxid
                "\"WXUNIONID\" TEXT);"); // 61: wxunionid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS, so dropping a table that is not there succeeds quietly. Without
        // it, the execSQL call below fails when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    /**
     * Fills a prepared insert or update statement from one entity, with parameter n receiving the
     * property whose ordinal is n - 1. This overload takes greenDAO's DatabaseStatement wrapper.
     * The base class may call either this one or the SQLiteStatement overload below, so both must
     * bind identical values at identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Statements are reused from one entity to the next, so old parameters are cleared first.
        // A null String field is then simply left unbound and reaches the database as NULL, rather
        // than as a value left over from the entity bound before.
        stmt.clearBindings();
        // Non-String fields are bound unconditionally, with no null check. int values are widened
        // to long for bindLong.
        stmt.bindLong(1, entity.getAge());
 
        String area = entity.getArea();
        // Skipping the bind when area is null leaves parameter 2 as NULL, which the nullable AREA
        // column accepts.
        if (area != null) {
            stmt.bindString(2, area);
        }
        // birthday is ordinal 2, so it goes to parameter 3. Every index in this method follows the
        // same ordinal-plus-one rule.
        stmt.bindLong(3, entity.getBirthday());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getContribution());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
        // createTime and creator are consecutive int columns at ordinals 7 and 8, hence parameters
        // 8 and 9.
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCreator());
        // Booleans become 1L or 0L to fit the INTEGER NOT NULL column. For example, dean true and
        // deleted false bind 1 at parameter 10 and 0 at parameter 11.
        stmt.bindLong(10, entity.getDean() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeleted() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(12, displayName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
        // Three int columns follow in a row, ordinals 13 to 15, so they take parameters 14 to 16.
        stmt.bindLong(14, entity.getEmailAuthStatus());
        stmt.bindLong(15, entity.getGmId());
        stmt.bindLong(16, entity.getGmStatus());
 
        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            stmt.bindString(17, groupIds);
        }
        stmt.bindLong(18, entity.getHeadCount());
        // The id is bound like any other column, at parameter 19, with no null check. For an
        // insert, the value that ends up in the table is the row id SQLite reports, which
        // updateKeyAfterInsert then copies back.
        stmt.bindLong(19, entity.getId());
        stmt.bindLong(20, entity.getIdAuthStatus());
 
        String imid = entity.getImid();
        if (imid != null) {
            stmt.bindString(21, imid);
        }
 
        String impwd = entity.getImpwd();
        if (impwd != null) {
            stmt.bindString(22, impwd);
        }
 
        String integrationRule = entity.getIntegrationRule();
        if (integrationRule != null) {
            stmt.bindString(23, integrationRule);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(24, lang);
        }
        // lastLogTime, ordinal 24, binds at 25 between the lang and leader strings.
        stmt.bindLong(25, entity.getLastLogTime());
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(26, leader);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(27, leaderName);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(28, location);
        }
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(29, mobile);
        }
        // Ordinals 29 to 31 are consecutive ints. For example, nextLine has ordinal 31 and binds
        // at 32.
        stmt.bindLong(30, entity.getMobileAuthStatus());
        stmt.bindLong(31, entity.getMonthHeadCount());
        stmt.bindLong(32, entity.getNextLine());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(33, nickName);
        }
        // orgId sits between two nullable strings; its bind index 34 must stay one above its
        // ordinal 33.
        stmt.bindLong(34, entity.getOrgId());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(35, password);
        }
        stmt.bindLong(36, entity.getPayStatus());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(37, portrait);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(38, province);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(39, qrcode);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(40, realName);
        }
        // recommend binds at 41. The roles string after it goes to 42 only when non-null.
        stmt.bindLong(41, entity.getRecommend());
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(42, roles);
        }
        stmt.bindLong(43, entity.getSex());
        stmt.bindLong(44, entity.getShopId());
 
        String shuoMing = entity.getShuoMing();
        if (shuoMing != null) {
            stmt.bindString(45, shuoMing);
        }
 
        String skill = entity.getSkill();
        if (skill != null) {
            stmt.bindString(46, skill);
        }
        // status, student, teacher and tgStatus occupy parameters 47 to 50, with the two booleans
        // converted to 1 or 0 on the way.
        stmt.bindLong(47, entity.getStatus());
        stmt.bindLong(48, entity.getStudent() ? 1L: 0L);
        stmt.bindLong(49, entity.getTeacher() ? 1L: 0L);
        stmt.bindLong(50, entity.getTgStatus());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(51, token);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(52, unionid);
        }
        // Parameters 53 to 55 carry updateTime, updator and userLevel; none of them has a null
        // check.
        stmt.bindLong(53, entity.getUpdateTime());
        stmt.bindLong(54, entity.getUpdator());
        stmt.bindLong(55, entity.getUserLevel());
 
        String userLevelName = entity.getUserLevelName();
        if (userLevelName != null) {
            stmt.bindString(56, userLevelName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(57, userName);
        }
        // userScore, vipEndTime and wxSubs fill 58 to 60, leaving only the two trailing strings.
        stmt.bindLong(58, entity.getUserScore());
        stmt.bindLong(59, entity.getVipEndTime());
        stmt.bindLong(60, entity.getWxSubs());
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(61, wxid);
        }
 
        String wxunionid = entity.getWxunionid();
        // wxunionid is the last column, bound at 62. A property appended after it would take index
        // 63 here, in the other bindValues, in createTable, in Properties and in both readEntity
        // methods.
        if (wxunionid != null) {
            stmt.bindString(62, wxunionid);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload, written against Android's SQLiteStatement.
     * Any change to one body has to be copied to the other, index for index, or rows written
     * through the two paths would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // clearBindings resets every parameter to NULL. That is what gives the skipped String
        // binds below their NULL meaning on this path too.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getAge());
 
        String area = entity.getArea();
        if (area != null) {
            stmt.bindString(2, area);
        }
        stmt.bindLong(3, entity.getBirthday());
 
        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(4, city);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(5, comment);
        }
        stmt.bindLong(6, entity.getContribution());
 
        String country = entity.getCountry();
        if (country != null) {
            stmt.bindString(7, country);
        }
        stmt.bindLong(8, entity.getCreateTime());
        stmt.bindLong(9, entity.getCreator());
        // The same boolean encoding as the other overload applies: true binds 1 and false binds 0.
        stmt.bindLong(10, entity.getDean() ? 1L: 0L);
        stmt.bindLong(11, entity.getDeleted() ? 1L: 0L);
 
        String displayName = entity.getDisplayName();
        if (displayName != null) {
            stmt.bindString(12, displayName);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(13, email);
        }
        stmt.bindLong(14, entity.getEmailAuthStatus());
        stmt.bindLong(15, entity.getGmId());
        stmt.bindLong(16, entity.getGmStatus());
 
        String groupIds = entity.getGroupIds();
        if (groupIds != null) {
            stmt.bindString(17, groupIds);
        }
        stmt.bindLong(18, entity.getHeadCount());
        // Parameter 19 carries the key here as well. It must remain at 19 as long as id keeps
        // ordinal 18.
        stmt.bindLong(19, entity.getId());
        stmt.bindLong(20, entity.getIdAuthStatus());
 
        String imid = entity.getImid();
        if (imid != null) {
            stmt.bindString(21, imid);
        }
 
        String impwd = entity.getImpwd();
        if (impwd != null) {
            stmt.bindString(22, impwd);
        }
 
        String integrationRule = entity.getIntegrationRule();
        if (integrationRule != null) {
            stmt.bindString(23, integrationRule);
        }
 
        String lang = entity.getLang();
        if (lang != null) {
            stmt.bindString(24, lang);
        }
        stmt.bindLong(25, entity.getLastLogTime());
 
        String leader = entity.getLeader();
        if (leader != null) {
            stmt.bindString(26, leader);
        }
 
        String leaderName = entity.getLeaderName();
        if (leaderName != null) {
            stmt.bindString(27, leaderName);
        }
 
        String location = entity.getLocation();
        if (location != null) {
            stmt.bindString(28, location);
        }
 
        // mobile is ordinal 28, so it binds at 29, just before the int run starting with
        // mobileAuthStatus at 30.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(29, mobile);
        }
        stmt.bindLong(30, entity.getMobileAuthStatus());
        stmt.bindLong(31, entity.getMonthHeadCount());
        stmt.bindLong(32, entity.getNextLine());
 
        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(33, nickName);
        }
        stmt.bindLong(34, entity.getOrgId());
 
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(35, password);
        }
        stmt.bindLong(36, entity.getPayStatus());
 
        String portrait = entity.getPortrait();
        if (portrait != null) {
            stmt.bindString(37, portrait);
        }
 
        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(38, province);
        }
 
        String qrcode = entity.getQrcode();
        if (qrcode != null) {
            stmt.bindString(39, qrcode);
        }
 
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(40, realName);
        }
        stmt.bindLong(41, entity.getRecommend());
 
        String roles = entity.getRoles();
        if (roles != null) {
            stmt.bindString(42, roles);
        }
        stmt.bindLong(43, entity.getSex());
        stmt.bindLong(44, entity.getShopId());
 
        String shuoMing = entity.getShuoMing();
        if (shuoMing != null) {
            stmt.bindString(45, shuoMing);
        }
 
        String skill = entity.getSkill();
        if (skill != null) {
            stmt.bindString(46, skill);
        }
        stmt.bindLong(47, entity.getStatus());
        // For example, an entity with student true and teacher true binds 1 at both 48 and 49.
        stmt.bindLong(48, entity.getStudent() ? 1L: 0L);
        stmt.bindLong(49, entity.getTeacher() ? 1L: 0L);
        stmt.bindLong(50, entity.getTgStatus());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(51, token);
        }
 
        String unionid = entity.getUnionid();
        if (unionid != null) {
            stmt.bindString(52, unionid);
        }
        stmt.bindLong(53, entity.getUpdateTime());
        stmt.bindLong(54, entity.getUpdator());
        stmt.bindLong(55, entity.getUserLevel());
 
        String userLevelName = entity.getUserLevelName();
        if (userLevelName != null) {
            stmt.bindString(56, userLevelName);
        }
 
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(57, userName);
        }
        stmt.bindLong(58, entity.getUserScore());
        stmt.bindLong(59, entity.getVipEndTime());
        stmt.bindLong(60, entity.getWxSubs());
 
        String wxid = entity.getWxid();
        if (wxid != null) {
            stmt.bindString(61, wxid);
        }
 
        String wxunionid = entity.getWxunionid();
        // Last bind, index 62; nothing after it may be bound without also widening the table.
        if (wxunionid != null) {
            stmt.bindString(62, wxunionid);
        }
    }

    /**
     * Reads only the _id column without building an entity. It uses offset + 18 because id has
     * ordinal 18: with offset 0 that is cursor column 18, with offset 10 it is column 28. The long
     * is returned boxed as the Long key.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset + 18);
    }    

    /**
     * Builds a fresh User by passing every column positionally to a User constructor. The argument
     * order must therefore match the column order and that constructor's parameter order alike.
     * offset is where this row's columns begin in the cursor, so a nonzero offset reads a User
     * whose columns start later in a wider row.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        // String columns check isNull first and pass null for SQL NULL. The NOT NULL numeric
        // columns use getInt or getLong directly. Booleans compare getShort with 0, so any
        // non-zero stored value yields true.
        User entity = new User(
            cursor.getInt(offset + 0), // age
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // area
            cursor.getInt(offset + 2), // birthday
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // city
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // comment
            cursor.getInt(offset + 5), // contribution
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // country
            cursor.getInt(offset + 7), // createTime
            cursor.getInt(offset + 8), // creator
            cursor.getShort(offset + 9) != 0, // dean
            cursor.getShort(offset + 10) != 0, // deleted
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // displayName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // email
            cursor.getInt(offset + 13), // emailAuthStatus
            cursor.getInt(offset + 14), // gmId
            cursor.getInt(offset + 15), // gmStatus
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // groupIds
            cursor.getInt(offset + 17), // headCount
            cursor.getLong(offset + 18), // id
            cursor.getInt(offset + 19), // idAuthStatus
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // imid
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // impwd
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // integrationRule
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // lang
            cursor.getInt(offset + 24), // lastLogTime
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // leader
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // leaderName
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // location
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // mobile
            cursor.getInt(offset + 29), // mobileAuthStatus
            cursor.getInt(offset + 30), // monthHeadCount
            cursor.getInt(offset + 31), // nextLine
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // nickName
            cursor.getInt(offset + 33), // orgId
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // password
            cursor.getInt(offset + 35), // payStatus
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // portrait
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // province
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // qrcode
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // realName
            cursor.getInt(offset + 40), // recommend
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // roles
            cursor.getInt(offset + 42), // sex
            cursor.getInt(offset + 43), // shopId
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // shuoMing
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // skill
            cursor.getInt(offset + 46), // status
            cursor.getShort(offset + 47) != 0, // student
            cursor.getShort(offset + 48) != 0, // teacher
            cursor.getInt(offset + 49), // tgStatus
            cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50), // token
            cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51), // unionid
            cursor.getInt(offset + 52), // updateTime
            cursor.getInt(offset + 53), // updator
            cursor.getInt(offset + 54), // userLevel
            cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55), // userLevelName
            cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56), // userName
            cursor.getInt(offset + 57), // userScore
            cursor.getInt(offset + 58), // vipEndTime
            cursor.getInt(offset + 59), // wxSubs
            cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60), // wxid
            cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61) // wxunionid
        );
        return entity;
    }
     
    /**
     * Refreshes an existing User in place rather than creating one. Every field is assigned
     * through its setter, including id, using the same offsets and null handling as the
     * constructor path above. After the call, the object holds exactly what the cursor row stores.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        // Setters run in ordinal order from offset + 0 to offset + 61, mirroring the constructor
        // arguments one for one.
        entity.setAge(cursor.getInt(offset + 0));
        // A NULL area becomes null rather than an empty string, so a field that was set before is
        // cleared when the stored column is NULL.
        entity.setArea(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBirthday(cursor.getInt(offset + 2));
        entity.setCity(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setComment(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContribution(cursor.getInt(offset + 5));
        entity.setCountry(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.getInt(offset + 7));
        entity.setCreator(cursor.getInt(offset + 8));
        // Only a stored 0 gives false; 1, or any other non-zero value such as 2, gives true.
        entity.setDean(cursor.getShort(offset + 9) != 0);
        entity.setDeleted(cursor.getShort(offset + 10) != 0);
        entity.setDisplayName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setEmail(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setEmailAuthStatus(cursor.getInt(offset + 13));
        entity.setGmId(cursor.getInt(offset + 14));
        entity.setGmStatus(cursor.getInt(offset + 15));
        entity.setGroupIds(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setHeadCount(cursor.getInt(offset + 17));
        // id is overwritten too. Refreshing a User from a different row therefore also changes
        // which row that object is tied to.
        entity.setId(cursor.getLong(offset + 18));
        entity.setIdAuthStatus(cursor.getInt(offset + 19));
        entity.setImid(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setImpwd(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setIntegrationRule(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setLang(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLastLogTime(cursor.getInt(offset + 24));
        entity.setLeader(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setLeaderName(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setLocation(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setMobile(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setMobileAuthStatus(cursor.getInt(offset + 29));
        entity.setMonthHeadCount(cursor.getInt(offset + 30));
        entity.setNextLine(cursor.getInt(offset + 31));
        entity.setNickName(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setOrgId(cursor.getInt(offset + 33));
        entity.setPassword(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setPayStatus(cursor.getInt(offset + 35));
        entity.setPortrait(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setProvince(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setQrcode(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setRealName(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setRecommend(cursor.getInt(offset + 40));
        entity.setRoles(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setSex(cursor.getInt(offset + 42));
        entity.setShopId(cursor.getInt(offset + 43));
        entity.setShuoMing(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setSkill(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        entity.setStatus(cursor.getInt(offset + 46));
        // student and teacher are decoded the same way as dean and deleted, at offsets 47 and 48.
        entity.setStudent(cursor.getShort(offset + 47) != 0);
        entity.setTeacher(cursor.getShort(offset + 48) != 0);
        entity.setTgStatus(cursor.getInt(offset + 49));
        entity.setToken(cursor.isNull(offset + 50) ? null : cursor.getString(offset + 50));
        entity.setUnionid(cursor.isNull(offset + 51) ? null : cursor.getString(offset + 51));
        entity.setUpdateTime(cursor.getInt(offset + 52));
        entity.setUpdator(cursor.getInt(offset + 53));
        entity.setUserLevel(cursor.getInt(offset + 54));
        entity.setUserLevelName(cursor.isNull(offset + 55) ? null : cursor.getString(offset + 55));
        entity.setUserName(cursor.isNull(offset + 56) ? null : cursor.getString(offset + 56));
        entity.setUserScore(cursor.getInt(offset + 57));
        entity.setVipEndTime(cursor.getInt(offset + 58));
        entity.setWxSubs(cursor.getInt(offset + 59));
        entity.setWxid(cursor.isNull(offset + 60) ? null : cursor.getString(offset + 60));
        // wxunionid, at offset + 61, is the last column read. Any new column would need a matching
        // setter call here and an argument in the constructor path.
        entity.setWxunionid(cursor.isNull(offset + 61) ? null : cursor.getString(offset + 61));
     }
    
    /**
     * After an insert, the base class passes SQLite's row id for the new row. Because _id is
     * INTEGER PRIMARY KEY, that row id is the key itself, so it is written into the entity and
     * returned boxed. For example, an insert that lands on row 42 leaves the entity's id at 42 and
     * returns 42L.
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(User entity) {
        // A null entity yields a null key; any other User yields entity.getId() as the Long key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    // The key is a primitive long, so it can never be absent.
    @Override
    public boolean hasKey(User entity) {
        // Every call throws UnsupportedOperationException, whatever entity is passed, so no caller
        // on this DAO gets a boolean back from hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    /**
     * Returning true tells AbstractDao that User objects may be modified after insert. That is
     * what lets it write the new row id back into the entity through updateKeyAfterInsert.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
