/*
 * Part of the stand-in for the app's API server (see ApiServer): the endpoints answered from the
 * store. Paths are relative to /api/ as in the app's Retrofit interfaces (v1 "/v4/..." and v2
 * "v4/..." alike); anything else is answered by Shapes.
 */
package apiserver;

import static apiserver.Store.error;
import static apiserver.Store.listOf;
import static apiserver.Store.map;
import static apiserver.Store.merge;
import static apiserver.Store.s;

import apiserver.ApiServer.Req;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Registers the local API server's HTTP handlers with ApiServer.route, grouped by area and all
 * installed by register(). Each handler reads path variables and parameters from a Req, then reads
 * or changes the shared in-memory Store S, whose records are plain maps looked up by table name.
 * Answers are maps and lists built from those records. Refusals are thrown as Store.error with an
 * HTTP status, an error code and a message. Purchase orders become paid only through
 * chargeSucceeded, never through the pay route.
 */
final class Routes {

    private static final Store S = ApiServer.STORE;

    private Routes() {
    }

    private static void get(String path, Function<Req, Object> h) {
        ApiServer.route("GET", path, h);
    }

    private static void post(String path, Function<Req, Object> h) {
        ApiServer.route("POST", path, h);
    }

    private static void put(String path, Function<Req, Object> h) {
        ApiServer.route("PUT", path, h);
    }

    private static void patch(String path, Function<Req, Object> h) {
        ApiServer.route("PATCH", path, h);
    }

    private static void delete(String path, Function<Req, Object> h) {
        ApiServer.route("DELETE", path, h);
    }

    private static Map<String, Object> ok() {
        return map();
    }

    private static List<Object> json(List<Map<String, Object>> records, Function<Map<String, Object>, Object> view) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : records) out.add(view.apply(r));
        return out;
    }

    private static String required(Req r, String name) {
        String v = r.str(name);
        if (v == null || v.trim().isEmpty()) throw error(422, Store.BAD_PARAMS, "缺少参数 " + name);
        return v.trim();
    }

    static void register() {
        account();
        communities();
        moments();
        questions();
        groups();
        lectures();
        events();
        courses();
        boardsCampsCheckIns();
        payments();
        others();
        pointsPassagesArticles();
    }

    // ---- points, join passages, articles ----------------------------------------------------

    private static void pointsPassagesArticles() {
        // Point records of "point_records" {group_id, user_id, points, reason, record_type}.
        get("v4/groups/{group_id}/composition/point_records", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
            List<Map<String, Object>> records = S.all("point_records",
                    p -> c.get("id").equals(p.get("group_id")) && r.myId().equals(p.get("user_id")));
            int points = 0;
            for (Map<String, Object> p : records) {
                int n = ((Number) p.get("points")).intValue();
                points += "income".equals(p.get("record_type")) ? n : -n;
            }
            int perPage = r.intParam("per_page", 15);
            int from = Math.min(records.size(), (Math.max(1, r.intParam("page", 1)) - 1) * perPage);
            return map("point_name", "积分", "points", points, "rule_url", null, "point_records",
                    json(records.subList(from, Math.min(records.size(), from + perPage)), p -> map("id", p.get("id"),
                            "points", p.get("points"), "reason", p.get("reason"), "record_type", p.get("record_type"),
                            "created_at", p.get("created_at"), "updated_at", p.get("updated_at"))));
        });
        // "medals" {group_id, name, icon, default_icon, desc, regulation, medal_type, holders: set of user ids}.
        get("v4/groups/{group_id}/users/{user_id}/medals", r -> json(medals(r, r.var("user_id"), true), m ->
                medalJson(m, r.var("user_id"))));
        get("v4/groups/{group_id}/medals", r -> json(medals(r, r.myId(), false), m -> medalJson(m, r.myId())));
        // "articles" {group_id, title, author_id}; comments are those of commentable_type Article.
        get("v4/articles/{id}", r -> {
            Map<String, Object> a = S.get("articles", r.var("id"));
            Map<String, Object> u = S.user(s(a.get("author_id")));
            return map("id", a.get("id"), "title", a.get("title"), "group_id", a.get("group_id"),
                    "published_at", a.get("created_at"), "like_count", Store.set(a, "likes").size(),
                    "liked", r.me != null && Store.set(a, "likes").contains(r.myId()),
                    "comments_count", S.comments("Article", s(a.get("id"))).size(), "content_type", "article",
                    "article_url", "https://" + ApiServer.host() + "/groups/" + a.get("group_id") + "/articles/"
                            + a.get("id"), "author", map("user_id", u.get("id"), "nickname", u.get("nickname"),
                            "avatar", u.get("avatar")));
        });
    }

    /** The community's medals of the asked medal_type, only those the user holds if heldOnly. */
    private static List<Map<String, Object>> medals(Req r, String userId, boolean heldOnly) {
        String type = r.str("medal_type");
        return S.all("medals", m -> r.var("group_id").equals(m.get("group_id"))
                && (type == null || type.equals(m.get("medal_type")))
                && (!heldOnly || Store.set(m, "holders").contains(userId)));
    }

    /** data/model/Medal. */
    static Map<String, Object> medalJson(Map<String, Object> m, String userId) {
        return map("id", m.get("id"), "name", m.get("name"), "icon", m.get("icon"), "default_icon", m.get("default_icon"),
                "desc", m.get("desc"), "regulation", m.get("regulation"), "medal_type", m.get("medal_type"),
                "has_acquired", userId != null && Store.set(m, "holders").contains(userId));
    }

    // ---- courses, sections, learn records ---------------------------------------------------

    private static void courses() {
        get("v4/courses/joined", r -> {
            String me = r.myId();
            String group = r.str("group_id");
            return S.all("courses", c -> me != null && Store.set(c, "members").contains(me)
                    && (group == null || group.equals(c.get("group_id"))));
        });
        get("v4/groups/{group_id}/courses", r -> {
            List<Object> tags = r.list("tags[]");
            return S.all("courses", c -> r.var("group_id").equals(c.get("group_id"))
                    && (tags.isEmpty() || Store.listOf(c.get("tags")).containsAll(tags)));
        });
        get("v4/courses/{course_id}/sections/{id}", r -> {
            Map<String, Object> c = S.get("courses", r.var("course_id"));
            for (Object o : Store.listOf(c.get("sections"))) {
                @SuppressWarnings("unchecked") Map<String, Object> section = (Map<String, Object>) o;
                if (r.var("id").equals(section.get("id"))) return section;
            }
            throw error(404, Store.NOT_FOUND, "内容不存在或已被删除");
        });
        // a community's study tabs ("study_tabs": [{type, title}]) and its study center ("study":
        // {episodes, courses, lectures ...}), as seeded on the community record
        get("v4/groups/{id}/study_tab", r -> listOf(S.get("communities", r.var("id")).get("study_tabs")));
        get("v4/groups/{id}/study", r -> map("id", r.var("id"), "data", S.get("communities", r.var("id")).get("study")));
        post("v4/learn_records", r -> {
            String uri = required(r, "resource_uri");
            int seconds = Integer.parseInt(required(r, "duration"));
            Map<String, Object> learnt = Store.sub(r.me(), "learn_seconds");
            learnt.put(uri, ((Number) learnt.getOrDefault(uri, 0)).intValue() + seconds);
            Store.sub(r.me(), "learn_seen").put(uri, Store.now());
            return ok();
        });
        // ui/app/learnrecord/LearnRecord: the resources posted above ("lectures/<id>", "course/<id>/<n>"),
        // the last seen first
        get("v4/learn_records", r -> {
            List<Map.Entry<String, Object>> seen = new ArrayList<>(Store.sub(r.me(), "learn_seen").entrySet());
            seen.sort((a, b) -> s(b.getValue()).compareTo(s(a.getValue())));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : seen) {
                String[] uri = e.getKey().split("/");
                if (uri[0].equals("lectures")) {
                    Map<String, Object> l = S.get("lectures", uri[1]);
                    Map<String, Object> p = S.find("users", s(l.getOrDefault("presenter_id", l.get("owner_id"))));
                    out.add(map("id", l.get("id"), "type", "Lecture", "title", l.get("title"), "cover_url",
                            l.getOrDefault("cover_url", ""), "presenter_name", p == null ? null : p.get("nickname"),
                            "url", "https://" + ApiServer.host() + "/lectures/" + l.get("id"), "last_seen_at", e.getValue()));
                } else {
                    Map<String, Object> c = S.get("courses", uri[1]);
                    @SuppressWarnings("unchecked") Map<String, Object> section = (Map<String, Object>)
                            listOf(c.get("sections")).get(Integer.parseInt(uri[2]) - 1);
                    out.add(map("id", section.get("id"), "type", "CourseSection", "title",
                            ((Map<?, ?>) section.get("lesson")).get("title"), "cover_url", c.getOrDefault("cover_url", ""),
                            "course", map("id", c.get("id"), "title", c.get("name")), "url", c.get("show_url"),
                            "last_seen_at", e.getValue()));
                }
            }
            return out;
        });
        // the study report's share picture: the minutes learnt, from the learn records above
        get("v4/users/{id}/study_report_share", r -> {
            int seconds = Store.sub(S.user(r.var("id")), "learn_seconds").values().stream()
                    .mapToInt(n -> ((Number) n).intValue()).sum();
            return map("desc", "", "total_learn_time", seconds / 60, "total_learn_days", seconds > 0 ? 1 : 0,
                    "attended_courses_count", 0, "attended_lectures_count", 0,
                    "h5_homepage_url", "https://" + ApiServer.host() + "/users/" + r.var("id"));
        });
    }

    // ---- log in, account, me ----------------------------------------------------------------

    private static void account() {
        post("v4/verify_codes/init", r -> {
            String nonce = S.randomHex(8);
            S.nonces.add(nonce);
            return map("nonce", nonce);
        });
        post("v4/verify_codes", r -> {
            if (!S.nonces.remove(r.str("nonce", ""))) throw error(422, Store.BAD_PARAMS, "请求无效，请重试");
            String login = required(r, "login");
            Map<String, Object> c = S.sendCode(Store.canon(login, r.str("region_code")), login, r.str("category", ""));
            return map("verified", false, "verify_code", map("id", c.get("id"), "expires_at", c.get("expires_at"),
                    "category", c.get("category"), "state", "sent"));
        });
        post("v4/verify_codes/check", r -> {
            S.checkCode(Store.canon(required(r, "login"), null), r.str("code"), false);
            return ok();
        });
        post("v4/login/quick", r -> {
            String phone = r.str("phone", r.str("login"));
            if (phone == null) throw error(422, Store.BAD_PARAMS, "请输入手机号");
            String canon = Store.canon(phone, r.str("region_code"));
            S.checkCode(canon, r.str("verify_code"), true);
            Map<String, Object> u = S.userByLogin(canon);
            if (u == null) u = S.newUser(canon, phone.replaceAll("\\D", ""), r.str("region_code"));
            return S.loginResponse(u);
        });
        post("v4/login", r -> {
            String login = required(r, "login");
            Map<String, Object> u = S.userByLogin(Store.canon(login, null));
            if (u == null) {
                for (Map<String, Object> x : S.table("users").values()) {
                    if (login.equals(s(x.get("phone"))) || login.equals(s(x.get("integer_id")))) u = x;
                }
            }
            if (u == null || u.get("password") == null || !u.get("password").equals(r.str("password"))) {
                throw error(422, Store.WRONG_PASSWORD, "账号或密码错误");
            }
            return S.loginResponse(u);
        });
        post("v4/login/wechat", r -> {
            // The WeChat stand-in's code names the WeChat account: the same code logs in the same user.
            Map<String, Object> u = wechatUser(required(r, "code"));
            if (u == null) {
                u = S.newUser("wx:" + r.str("code"), "", null);
                u.remove("phone");
                u.remove("region_code");
                u.put("wechat", "wx:" + r.str("code"));
            }
            return S.loginResponse(u);
        });
        put("v3/users/{id}/wechat", r -> {
            Map<String, Object> other = wechatUser(required(r, "code"));
            if (other != null && other != r.me()) throw error(422, Store.CHANGE_BIND_PHONE, "该微信已绑定其他账号");
            r.me().put("wechat", "wx:" + r.str("code"));
            return ok();
        });
        delete("v3/users/{id}/wechat", r -> {
            r.me().remove("wechat");
            return ok();
        });
        put("v3/login/qrcodes/{code}/authorize", r -> {
            r.me();
            Map<String, Object> q = S.find("login_qrcodes", r.var("code"));
            if (q == null) throw error(404, Store.NOT_FOUND, "二维码已失效");
            q.put("authorized_by", r.myId());
            return map("code", 0, "message", "", "data", ok());
        });
        get("v4/regions", r -> map(
                "commons", List.of(map("name_cn", "中国", "name_en", "China", "code", "86"),
                        map("name_cn", "中国香港", "name_en", "Hong Kong", "code", "852"),
                        map("name_cn", "中国台湾", "name_en", "Taiwan", "code", "886")),
                "others", List.of(map("name_cn", "美国", "name_en", "United States", "code", "1"),
                        map("name_cn", "马来西亚", "name_en", "Malaysia", "code", "60"))));
        post("v4/users/logout", r -> {
            r.me().remove("token");
            return ok();
        });
        post("v4/users/cancel_account", r -> {
            S.table("users").remove(r.myId());
            return ok();
        });
        post("v4/users/change_password", r -> {
            Map<String, Object> code = r.me == null ? null : S.codeFor(s(r.me.get("canon")));
            if (code == null) {
                for (Map<String, Object> c : S.codes) if (c.get("code").equals(r.str("code"))) code = c;
            }
            Map<String, Object> u = code == null ? null : S.userByLogin(s(code.get("canon")));
            if (u == null) throw error(422, Store.WRONG_CODE, "验证码错误或已过期");
            S.checkCode(s(code.get("canon")), r.str("code"), true);
            return setPassword(u, r.str("password"), r.str("password_confirmation"));
        });
        post("v3/users/reset_password", r -> {
            Map<String, Object> user = r.obj("user");
            String canon = Store.canon(required(r, "login"), null);
            Map<String, Object> u = S.userByLogin(canon);
            if (u == null) throw error(422, Store.WRONG_CODE, "验证码错误或已过期");
            S.checkCode(canon, s(Store.sub(user, "verify_code").get("code")), true);
            setPassword(u, s(user.get("password")), s(user.get("password_confirmation")));
            return map("user", accountJson(u));
        });
        put("v3/users/{id}/password", r -> {
            Map<String, Object> user = r.obj("user");
            Map<String, Object> me = r.me();
            if (me.get("password") != null && !me.get("password").equals(user.get("current_password"))) {
                throw error(422, Store.WRONG_PASSWORD, "当前密码错误");
            }
            setPassword(me, s(user.get("password")), s(user.get("password_confirmation")));
            return map("user", accountJson(me));
        });
        put("v3/users/{id}/phone", r -> {
            Map<String, Object> user = r.obj("user");
            Map<String, Object> me = r.me();
            String phone = s(user.get("phone"));
            String canon = Store.canon(phone, s(user.get("region_code")));
            Map<String, Object> other = S.userByLogin(canon);
            S.checkCode(canon, s(Store.sub(user, "verify_code").get("code")), true);
            if (other != null && other != me) {
                // A WeChat-only account may take over an account that has the phone but no WeChat.
                if (me.get("wechat") != null && me.get("phone") == null && other.get("wechat") == null) {
                    throw error(422, Store.MERGE_ACCOUNT, "该手机号已注册，可以合并账号");
                }
                throw error(422, Store.CHANGE_BIND_PHONE, "该手机号已绑定其他账号");
            }
            me.put("canon", canon);
            me.put("phone", phone.replaceAll("\\D", ""));
            return map("user", accountJson(me));
        });
        put("v3/users/{id}/email", r -> {
            Map<String, Object> user = r.obj("user");
            String email = Store.canon(s(user.get("email")), null);
            S.checkCode(email, s(Store.sub(user, "verify_code").get("code")), true);
            r.me().put("email", email);
            return map("user", accountJson(r.me()));
        });
        delete("v3/users/{id}/phone", r -> {
            r.me().remove("phone");
            return ok();
        });
        delete("v3/users/{id}/email", r -> {
            r.me().remove("email");
            return ok();
        });
        post("v4/users/merge", r -> {
            Map<String, Object> u = S.userByLogin(Store.canon(required(r, "phone"), null));
            if (u == null) throw error(404, Store.NOT_FOUND, "账号不存在");
            // token is "<userId>:<token>" of the WeChat account that logged in; it takes the phone
            // account's phone and password, and the phone account goes.
            String[] idToken = required(r, "token").split(":", 2);
            Map<String, Object> me = S.find("users", idToken[0]);
            if (me == null || idToken.length < 2 || !idToken[1].equals(me.get("token"))) {
                throw error(401, Store.TOKEN_INVALID, "登录已失效");
            }
            if (me != u) {
                for (String key : new String[]{"canon", "phone", "region_code", "password"}) {
                    if (u.get(key) != null) me.put(key, u.get(key));
                }
                S.table("users").remove(s(u.get("id")));
            }
            return S.loginResponse(me);
        });
        get("v4/users/me", r -> {
            Map<String, Object> me = r.me();
            String id = r.myId();
            return map("id", id, "nickname", me.get("nickname"), "gender", me.get("gender"), "avatar", me.get("avatar"),
                    "available_balance", balance(id), "available_coupons", coupons(id, false, false, null).size(),
                    "invitations_count", 0,
                    "favorites_count", S.all("favorites", f -> id.equals(f.get("owner_id"))).size(),
                    "chatrooms_count", S.all("chatrooms", g -> Store.sub(g, "members").containsKey(id)).size(),
                    "lectures_count", S.all("lectures", l -> Store.sub(l, "members").containsKey(id)).size(),
                    "events_count", S.all("events", e -> Store.sub(e, "members").containsKey(id)).size(),
                    "courses_count", S.all("courses", c -> Store.set(c, "members").contains(id)).size(),
                    "camps_count", S.all("camps", c -> Store.set(c, "members").contains(id)
                            && "camp".equals(c.get("type"))).size(),
                    "book_clubs_count", S.all("camps", c -> Store.set(c, "members").contains(id)
                            && "book_club".equals(c.get("type"))).size());
        });
        get("v3/users/me", r -> map("user", accountJson(r.me())));
        get("v4/users/account", r -> map("available_balance", balance(s(r.me().get("id"))),
                "available_coupons", coupons(s(r.me().get("id")), false, false, null).size(),
                "monthly_withdraw_count", 0));
        put("v4/users/me", r -> {
            merge(r.me(), r.params, "nickname", "avatar", "gender", "self_intro", "address", "bg_cover_url", "tags_array");
            if (r.str("bg_cover_id") != null) r.me().put("bg_cover_url", r.str("bg_cover_id"));
            return S.userJson(r.me(), r.me());
        });
        // the notices made for the user (notice below), newest first: data/model/Notification
        get("v4/users/me/notifications", r -> json(page(S.all("notifications", n -> r.me().get("id").equals(n.get("user_id"))
                && (r.str("group_id") == null || r.str("group_id").equals(n.get("group_id")))), r), n -> {
            Map<String, Object> sender = S.creatorJson(s(n.get("sender_id")), null);
            return map("content", n.get("content"), "created_at", n.get("created_at"), "group_id", n.get("group_id"),
                    "sender", map("nickname", sender.get("nickname"), "avatar_url", sender.get("avatar")));
        }));
        get("v4/users/me/rongcloud_token", r -> map("token", Store.imToken(s(r.me().get("id")))));
        get("v4/users/{user_id}/info", r -> {
            Map<String, Object> u = S.user(r.var("user_id"));
            return map("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar"),
                    "gender", u.get("gender"), "self_intro", u.get("self_intro"), "address", u.get("address"),
                    "created_at", u.get("created_at"));
        });
        post("v4/users/follows/{user_id}", r -> follow(r, true));
        delete("v4/users/follows/{user_id}", r -> follow(r, false));
        get("v4/users/{user_id}/following", r -> json(S.all("users",
                u -> Store.set(S.user(r.var("user_id")), "following").contains(u.get("id"))), u -> S.userJson(u, r.me)));
        get("v4/users/{user_id}/followers", r -> json(S.all("users",
                u -> Store.set(u, "following").contains(r.var("user_id"))), u -> S.userJson(u, r.me)));
        post("v4/users/batch_follow", r -> {
            for (Object id : r.list("user_ids")) Store.set(r.me(), "following").add(s(id));
            return ok();
        });
    }

    private static Map<String, Object> wechatUser(String code) {
        for (Map<String, Object> u : S.table("users").values()) {
            if (("wx:" + code).equals(u.get("wechat"))) return u;
        }
        return null;
    }

    private static Object setPassword(Map<String, Object> u, String password, String confirmation) {
        if (password == null || password.length() < 6) throw error(422, Store.BAD_PARAMS, "密码至少 6 位");
        if (confirmation != null && !confirmation.equals(password)) throw error(422, Store.BAD_PARAMS, "两次输入的密码不一致");
        u.put("password", password);
        return ok();
    }

    /** data/model/UserInfoResponse.User. */
    private static Map<String, Object> accountJson(Map<String, Object> u) {
        Map<String, Object> json = S.userJson(u, u);
        json.put("formatted_name", u.get("nickname"));
        json.put("groups_count", S.all("communities", c -> S.isMember(c, u)).size());
        return json;
    }

    /** A notice for the user from the requesting user, as the server makes one; none for one's own doing. */
    private static void notice(Object userId, Req r, Object communityId, String content) {
        if (userId != null && !userId.equals(r.myId())) {
            S.insert("notifications", map("user_id", userId, "sender_id", r.myId(), "group_id", communityId,
                    "content", content));
        }
    }

    private static Object follow(Req r, boolean on) {
        Map<String, Object> target = S.user(r.var("user_id"));
        if (on) Store.set(r.me(), "following").add(s(target.get("id")));
        else Store.set(r.me(), "following").remove(target.get("id"));
        if (on) notice(target.get("id"), r, r.str("group_id"), "关注了你");
        return map("is_following", on, "is_followed", Store.set(target, "following").contains(r.myId()));
    }

    // ---- communities ------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private static Map<String, Object> shareTemplateJson(Map<String, Object> t) {
        Map<String, Object> json = map("id", t.get("id"));
        for (String part : new String[]{"header", "footer", "center", "thumbnail"}) {
            Map<String, Object> p = (Map<String, Object>) t.get(part);
            json.put(part, p == null ? null : map("id", p.get("id"), "width", p.get("width"), "height", p.get("height"),
                    "url", "https://" + ApiServer.host() + "/files/" + p.get("id")));
        }
        return json;
    }

    private static void communities() {
        post("v4/groups", r -> {
            Map<String, Object> c = map("name", required(r, "name"), "info", r.str("info", ""),
                    "icon", r.str("icon", ""), "cover_url", r.str("cover_url", ""), "owner_id", r.me().get("id"));
            S.insert("communities", c);
            S.join(c, r.me, "group_owner");
            return S.communityJson(c, r.me);
        });
        // The joined communities, the only answer with the new moment counts; the app builds this URL itself (CommunityManager).
        get("v4/groups/attended", r -> json(S.all("communities", c -> S.isMember(c, r.me())), c -> {
            Map<String, Object> json = S.communityJson(c, r.me);
            json.put("latest_moment_count", S.newMomentCount(c, r.me));
            return json;
        }));
        get("v4/groups", r -> json(S.all("communities", c -> true), S::simpleCommunityJson));
        get("v4/search/groups", r -> json(S.all("communities",
                c -> s(c.get("name")).contains(r.str("q", ""))), c -> S.communityJson(c, r.me)));
        get("v4/groups/{id}", r -> S.communityJson(S.get("communities", r.var("id")), r.me));
        get("v4/groups/{id}/simple", r -> S.simpleCommunityJson(S.get("communities", r.var("id"))));
        get("v4/groups/{id}/stat", r -> S.stat(S.get("communities", r.var("id"))));
        // The community's share picture templates: "share_templates" {group_id, header, footer, center,
        // thumbnail}, each picture {id (a /files/ key), width, height} (data/model/ShareTemplate).
        get("v4/share_templates", r -> {
            String group = required(r, "group_id");
            return json(S.all("share_templates", t -> group.equals(t.get("group_id"))), Routes::shareTemplateJson);
        });
        patch("v4/groups/{id}", r -> {
            Map<String, Object> c = S.get("communities", r.var("id"));
            if (!S.isAdmin(c, r.me())) throw error(403, Store.FORBIDDEN, "没有权限");
            merge(c, r.params, "name", "info", "icon", "cover_url");
            return S.communityJson(c, r.me);
        });
        post("v3/groups/{id}/join", r -> {
            Map<String, Object> c = S.get("communities", r.var("id"));
            S.join(c, r.me(), "user");
            return S.communityJson(c, r.me);
        });
        put("v4/groups/{id}/quit", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("id"), r.me());
            if (r.myId().equals(c.get("owner_id"))) throw error(422, Store.FORBIDDEN, "群主不能退出社群");
            S.members(c).remove(r.myId());
            return ok();
        });
        get("v3/groups/{id}/members", r -> {
            Map<String, Object> c = S.get("communities", r.var("id"));
            List<Object> members = new ArrayList<>();
            for (String uid : S.members(c).keySet()) {
                String nick = S.nick(uid);
                if (r.str("search") == null || nick.contains(r.str("search"))) {
                    members.add(map("user_id", uid, "nickname", nick));
                }
            }
            int perPage = r.intParam("per_page", 20);
            int from = Math.min(members.size(), (Math.max(1, r.intParam("page", 1)) - 1) * perPage);
            return map("members", new ArrayList<>(members.subList(from, Math.min(members.size(), from + perPage))));
        });
        get("v4/groups/{id}/members/me", r -> S.communityProfileJson(S.memberCommunity(r.var("id"), r.me()), r.me));
        patch("v4/groups/{id}/members/me", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("id"), r.me());
            merge(Store.sub(S.members(c), r.myId()), r.params, "nickname", "hide_location");
            merge(Store.sub(S.members(c), r.myId()), r.obj("profile"), "nickname", "hide_location");
            return S.communityProfileJson(c, r.me);
        });
        get("v4/groups/{id}/users/{user_id}", r -> {
            Map<String, Object> c = S.get("communities", r.var("id"));
            Map<String, Object> u = S.user(r.var("user_id"));
            String uid = s(u.get("id"));
            return map("id", uid, "nickname", u.get("nickname"), "gender", u.get("gender"),
                    "self_intro", u.get("self_intro"), "address", u.get("address"), "created_at", u.get("created_at"),
                    "last_seen_at", Store.now(), "expired_at", null, "expired_status", "lifelong",
                    "identity_medals", S.medalsHeld(s(c.get("id")), uid),
                    "followers_count", S.all("users", x -> Store.set(x, "following").contains(uid)).size(),
                    "following_count", Store.set(u, "following").size(),
                    "moment_posted_count", S.all("moments", m -> uid.equals(m.get("author_id"))
                            && c.get("id").equals(m.get("community_id"))).size(),
                    "like_received_count", S.all("moments", m -> uid.equals(m.get("author_id"))
                            && c.get("id").equals(m.get("community_id"))).stream()
                            .mapToInt(m -> Store.set(m, "likes").size()).sum());
        });
        get("v4/groups/{id}/accessions", r -> {
            Map<String, Object> c = S.get("communities", r.var("id"));
            List<Object> out = new ArrayList<>();
            for (String uid : S.members(c).keySet()) {
                Map<String, Object> u = S.user(uid);
                if (!s(u.get("nickname")).contains(r.str("nickname", ""))) continue;
                if (r.str("integer_id") != null && !r.str("integer_id").equals(s(u.get("integer_id")))) continue;
                Map<String, Object> json = S.userJson(u, r.me);
                json.put("user_id", uid);
                out.add(json);
            }
            return out;
        });
    }

    // ---- moments, comments, likes -----------------------------------------------------------

    // ---- community home page, questions ------------------------------------------------------

    private static void questions() {
        get("v3/groups/{group_id}/homepage", r -> {
            Map<String, Object> c = S.get("communities", r.var("group_id"));
            return map("group_homepage", map("id", c.get("id"), "navs", listOf(c.get("navs")), "tabs", new ArrayList<>(),
                    "banners", new ArrayList<>(), "theme_banners", new ArrayList<>(), "banners_enable", false,
                    "content_plugins", new ArrayList<>()));
        });
        post("v4/groups/{group_id}/questions", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
            String answerer = required(r, "answerer_id");
            S.user(answerer);
            S.insert("questions", map("community_id", c.get("id"), "questioner_id", r.myId(), "answerer_id", answerer,
                    "content", required(r, "content"), "tags_array", r.list("tags"), "points", 0, "state", "pending"));
            return ok();
        });
        get("v4/questions/{id}", r -> questionJson(S.get("questions", r.var("id"))));
        get("v4/groups/{group_id}/questions", r -> json(S.all("questions", q ->
                r.var("group_id").equals(q.get("community_id"))
                        && (r.str("answerer_id") == null || r.str("answerer_id").equals(q.get("answerer_id")))
                        && (r.str("questioner_id") == null || r.str("questioner_id").equals(q.get("questioner_id")))
                        && (r.str("state") == null || r.str("state").equals(q.get("state")))), Routes::questionJson));
    }

    /** ui/community/Question. */
    static Map<String, Object> questionJson(Map<String, Object> q) {
        Map<String, Object> u = S.user(s(q.get("questioner_id")));
        return map("id", q.get("id"), "content", q.get("content"), "tags_array", listOf(q.get("tags_array")),
                "points", q.get("points"), "state", q.get("state"),
                "questioner", map("id", u.get("id"), "nickname", u.get("nickname"), "avatar", u.get("avatar")));
    }

    private static Object createMoment(Req r, String type) {
        Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
        Map<String, Object> m = map("community_id", c.get("id"), "author_id", r.myId(), "type", type);
        merge(m, r.params, "text", "visible", "attachment", "address", "latitude", "longitude", "question_id",
                "is_essential", "tags");
        @SuppressWarnings("unchecked") Map<String, Object> attachment = (Map<String, Object>) m.get("attachment");
        if (attachment != null && attachment.get("video_id") != null) attachment.putAll(ApiServer.videoCover(s(attachment.get("video_id"))));
        if (m.get("tags") == null) {
            List<Object> tags = new ArrayList<>();
            Matcher t = Pattern.compile("#([^#\\s]+)#").matcher(r.str("text", ""));
            while (t.find()) tags.add(t.group(1));
            m.put("tags", tags);
        }
        return S.momentJson(S.insert("moments", m), r.me);
    }

    private static List<Map<String, Object>> moments(Req r, String communityId, String type) {
        String author = r.var("user_id") != null ? r.var("user_id") : r.str("author_id");
        String tag = r.str("tag");
        boolean essential = r.path.endsWith("/essential");
        boolean follow = r.path.endsWith("following_moments");
        String questioner = r.str("questioner_id");
        return S.all("moments", m -> (communityId == null || communityId.equals(m.get("community_id")))
                && type.equals(m.getOrDefault("type", "Group::Moment"))
                && (author == null || author.equals(m.get("author_id")))
                && (questioner == null || questioner.equals(S.table("questions")
                        .getOrDefault(s(m.get("question_id")), map()).get("questioner_id")))
                && (tag == null || tag.isEmpty() || listOf(m.get("tags")).contains(tag))
                && (!essential || Boolean.TRUE.equals(m.get("is_essential")) || Boolean.TRUE.equals(m.get("recommend")))
                && (!follow || (r.me != null && Store.set(r.me, "following").contains(m.get("author_id"))))
                && (!"private".equals(m.get("visible")) || (r.me != null && r.myId().equals(m.get("author_id")))));
    }

    private static Object momentList(Req r, String type) {
        Map<String, Object> c = S.get("communities", r.var("group_id"));
        // the member's new moments (Store.newMomentCount) count from the last load of the community's list
        if ("Group::Moment".equals(type) && r.var("user_id") == null && S.isMember(c, r.me)) {
            Store.sub(S.members(c), r.myId()).put("moments_seen_at", Store.now());
        }
        return json(moments(r, r.var("group_id"), type), m -> S.momentJson(m, r.me));
    }

    private static Map<String, Object> countable(String type, String id) {
        switch (type.toLowerCase()) {
            case "moment":
            case "moments":
                return S.get("moments", id);
            case "comment":
            case "comments":
                return S.get("comments", id);
            case "event":
                return S.get("events", id);
            case "articles":
                return S.find("articles", id);
            default:
                return S.find(type.toLowerCase() + "s", id);
        }
    }

    /** The moment, if the user wrote it or runs its community. */
    private static Map<String, Object> ownMoment(Req r) {
        Map<String, Object> m = S.get("moments", r.var("id"));
        if (!r.me().get("id").equals(m.get("author_id"))
                && !S.isAdmin(S.get("communities", s(m.get("community_id"))), r.me)) {
            throw error(403, Store.FORBIDDEN, "没有权限");
        }
        return m;
    }

    private static void moments() {
        post("v4/groups/{group_id}/moments", r -> createMoment(r, "Group::Moment"));
        post("v4/groups/{group_id}/answers", r -> {
            Map<String, Object> q = S.get("questions", r.str("question_id"));
            Object answer = createMoment(r, "Answer");
            q.put("state", "answered");
            return answer;
        });
        post("v4/groups/{group_id}/moments/{moment_id}/repost_comment", r -> {
            Map<String, Object> original = S.get("moments", r.var("moment_id"));
            original.put("repost_count", ((Number) original.getOrDefault("repost_count", 0)).intValue() + 1);
            Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
            return S.momentJson(S.insert("moments", map("community_id", c.get("id"), "author_id", r.myId(),
                    "text", r.str("text", ""), "reposted_moment_id", original.get("id"))), r.me);
        });
        get("v3/groups/{group_id}/moments", r -> map("moments", momentList(r, "Group::Moment")));
        get("v4/groups/{group_id}/moments", r -> momentList(r, "Group::Moment"));
        get("v4/groups/{group_id}/moments_with_recommendation_score", r -> momentList(r, "Group::Moment"));
        get("v4/groups/{group_id}/moments/essential", r -> momentList(r, "Group::Moment"));
        get("v4/groups/{group_id}/following_moments", r -> momentList(r, "Group::Moment"));
        get("v4/groups/{group_id}/members/{user_id}/moments", r -> momentList(r, "Group::Moment"));
        get("v3/groups/{group_id}/members/{user_id}/answers", r -> map("moments", momentList(r, "Answer")));
        get("v4/groups/{group_id}/answers", r -> momentList(r, "Answer"));
        get("v3/moments/{id}", r -> map("moment", S.momentJson(S.get("moments", r.var("id")), r.me)));
        // a link preview (moment.Link): a moment's page gives its text as title and description, any other page its url
        post("v3/utils/parse_url", r -> {
            String url = required(r, "url");
            String prefix = "https://" + ApiServer.host() + "/moments/";
            Map<String, Object> m = url.startsWith(prefix) ? S.find("moments", url.substring(prefix.length())) : null;
            Object text = m == null ? url : m.get("text");
            return map("title", text, "url", url, "desc", m == null ? null : text, "icon", null, "type", "link");
        });
        delete("v3/moments/{id}", r -> {
            S.table("moments").remove(ownMoment(r).get("id"));
            return ok();
        });
        patch("v3/moments/{id}", r -> {
            Map<String, Object> m = ownMoment(r);
            merge(m, r.params, "recommend", "tags", "topped", "enable_non_accession_seen", "visible");
            for (String k : new String[]{"recommend", "topped"}) if (r.bool(k) != null) m.put(k, r.bool(k));
            return map("moment", S.momentJson(m, r.me));
        });
        patch("v4/moments/{id}", r -> {
            merge(ownMoment(r), r.params, "visible");
            return ok();
        });
        get("v4/comments", r -> {
            String type = required(r, "commentable_type");
            String id = required(r, "commentable_id");
            List<Map<String, Object>> list = S.comments(type, id);
            if ("-like_count".equals(r.str("sort"))) {
                list.sort((a, b) -> Store.set(b, "likes").size() - Store.set(a, "likes").size());
            }
            return json(list, c -> S.commentJson(c, r.me));
        });
        post("v4/comments", r -> {
            String type = required(r, "commentable_type");
            String id = required(r, "commentable_id");
            Map<String, Object> target = countable(type, id);
            Map<String, Object> c = map("creator_id", r.me().get("id"), "commentable_type", type, "commentable_id", id,
                    "community_id", target == null ? null : target.get("community_id"));
            merge(c, r.params, "text", "parent_comment_id", "image_urls", "comment_user_id", "mentioned_user_ids");
            Map<String, Object> parent = S.find("comments", r.str("parent_comment_id"));
            if (parent != null) notice(parent.get("creator_id"), r, c.get("community_id"), "回复了你的评论");
            else if (type.equalsIgnoreCase("moment")) {
                notice(target.get("author_id"), r, c.get("community_id"), "评论了你的动态");
            }
            return S.commentJson(S.insert("comments", c), r.me);
        });
        delete("v3/comments/{id}", r -> {
            Map<String, Object> c = S.get("comments", r.var("id"));
            if (!r.me().get("id").equals(c.get("creator_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
            S.table("comments").remove(r.var("id"));
            return ok();
        });
        get("v3/groups/{group_id}/tags", r -> map("tags", tags(r)));
        get("v4/groups/{group_id}/tags", Routes::tags);
        get("v4/groups/{group_id}/tags/search", Routes::tags);
        put("v4/likes/{resource_name}/{resource_id}", r -> like(r, true));
        delete("v4/likes/{resource_name}/{resource_id}", r -> like(r, false));
    }

    /** The tags of the community's moments, most used first (data/model/Tag and data/net/api/Tag). */
    private static List<Object> tags(Req r) {
        String cid = S.get("communities", r.var("group_id")).get("id").toString();
        Map<String, Integer> counts = new java.util.LinkedHashMap<>();
        for (Map<String, Object> m : S.all("moments", m -> cid.equals(m.get("community_id")))) {
            for (Object t : listOf(m.get("tags"))) counts.merge(s(t), 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        counts.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .filter(e -> e.getKey().contains(r.str("name", "")))
                .forEach(e -> out.add(map("name", e.getKey(), "title", e.getKey(), "weight", e.getValue())));
        return out;
    }

    private static Object like(Req r, boolean on) {
        Map<String, Object> target = countable(r.var("resource_name"), r.var("resource_id"));
        if (target == null) throw error(404, Store.NOT_FOUND, "内容不存在或已被删除");
        if (on) Store.set(target, "likes").add(s(r.me().get("id")));
        else Store.set(target, "likes").remove(r.me().get("id"));
        if (on) {
            notice(target.getOrDefault("author_id", target.get("creator_id")), r, target.get("community_id"), "赞了你");
        }
        return ok();
    }

    // ---- group chats ------------------------------------------------------------------------

    private static Map<String, Object> joinGroup(Map<String, Object> g, String userId, String role) {
        S.user(userId);
        Store.sub(g, "members").putIfAbsent(userId, map("role", role, "created_at", Store.now()));
        return g;
    }

    private static List<Object> groupMembers(Map<String, Object> g) {
        List<Object> out = new ArrayList<>();
        for (String uid : Store.sub(g, "members").keySet()) out.add(S.groupMemberJson(g, uid));
        return out;
    }

    private static Map<String, Object> ownGroup(Req r) {
        Map<String, Object> g = S.get("chatrooms", r.var("id"));
        Object role = ((Map<?, ?>) Store.sub(g, "members").getOrDefault(r.me().get("id"), map())).get("role");
        if (!"owner".equals(role) && !"admin".equals(role)) throw error(403, Store.FORBIDDEN, "没有权限");
        return g;
    }

    private static final String[] GROUP_FIELDS = {"name", "desc", "avatar", "checkin_template", "entry_fee_desc",
            "member_nickname_format", "members_count_limit", "silence", "share_mode", "tags_array", "visibility",
            "entry_fee", "room_type", "notification"};

    /** The plugins a group can switch on. */
    private static final List<Map<String, Object>> PLUGINS = List.of(
            map("plugin_id", "checkin", "title", "打卡", "desc", "每日打卡", "type", "web",
                    "service_url", "https://plugins.example/checkin"),
            map("plugin_id", "vote", "title", "投票", "desc", "群内投票", "type", "web",
                    "service_url", "https://plugins.example/vote"),
            map("plugin_id", "lecture", "title", "讲座", "desc", "群内讲座", "type", "native",
                    "service_url", "magnet://lecture/list?chatroom_id={id}"));

    /** A plugin of the catalogue as this group's: its address names the group. */
    private static Map<String, Object> pluginJson(Map<String, Object> p, Map<String, Object> g) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(p);
        json.put("service_url", s(p.get("service_url")).replace("{id}", s(g.get("id"))));
        return json;
    }

    private static void groups() {
        post("v4/groups/{group_id}/chatrooms", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
            Map<String, Object> body = r.obj("chatroom");
            Map<String, Object> g = map("community_id", c.get("id"), "owner_id", r.myId());
            merge(g, body, GROUP_FIELDS);
            S.insert("chatrooms", g);
            joinGroup(g, r.myId(), "owner");
            for (Object id : listOf(body.get("member_ids"))) joinGroup(g, s(id), "member");
            return S.groupJson(g, r.me);
        });
        get("v4/groups/{group_id}/chatrooms", r -> {
            S.get("communities", r.var("group_id"));
            boolean attended = "attended".equals(r.str("scope")) || "joined".equals(r.str("filter"));
            String search = r.str("search", "");
            String tag = r.str("tag");
            return json(S.all("chatrooms", g -> r.var("group_id").equals(g.get("community_id"))
                    && (!attended || (r.me != null && Store.sub(g, "members").containsKey(r.myId())))
                    && s(g.get("name")).contains(search)
                    && (tag == null || listOf(g.get("tags_array")).contains(tag))), g -> S.groupChatJson(g, r.me));
        });
        get("v4/chatrooms/my", r -> json(S.all("chatrooms", g -> Store.sub(g, "members").containsKey(r.me().get("id"))
                && (r.str("group_id") == null || r.str("group_id").equals(g.get("community_id")))), g -> S.groupChatJson(g, r.me)));
        get("v4/chatrooms/{id}", r -> S.groupJson(S.get("chatrooms", r.var("id")), r.me));
        patch("v4/chatrooms/{id}", r -> {
            Map<String, Object> g = ownGroup(r);
            merge(g, r.obj("chatroom"), GROUP_FIELDS);
            return S.groupJson(g, r.me);
        });
        post("v4/chatrooms/{id}/join", r -> {
            Map<String, Object> g = S.get("chatrooms", r.var("id"));
            String me = s(r.me().get("id"));
            if (Boolean.TRUE.equals(g.get("entry_fee_required")) && !Store.sub(g, "members").containsKey(me)
                    && !hasPaid(me, s(g.get("id")))) throw error(403, Store.FORBIDDEN, "请先支付入群费用");
            return S.groupJson(joinGroup(g, me, "member"), r.me);
        });
        get("v4/chatrooms/{id}/members", r -> groupMembers(S.get("chatrooms", r.var("id"))));
        post("v4/chatrooms/{id}/members", r -> {
            Map<String, Object> g = S.get("chatrooms", r.var("id"));
            r.me();
            for (Object id : r.list("user_ids")) joinGroup(g, s(id), "member");
            return groupMembers(g);
        });
        delete("v4/chatrooms/{id}/members", r -> {
            // A member may take themselves out (leaving the group); others need the owner or an admin.
            Map<String, Object> g = r.list("user_ids").equals(List.of(r.me().get("id")))
                    ? S.get("chatrooms", r.var("id")) : ownGroup(r);
            for (Object id : r.list("user_ids")) Store.sub(g, "members").remove(s(id));
            return groupMembers(g);
        });
        post("v4/chatrooms/{id}/admins", r -> {
            Map<String, Object> g = ownGroup(r);
            for (Object id : r.list("user_ids")) Store.sub(Store.sub(g, "members"), s(id)).put("role", "admin");
            return ok();
        });
        put("v4/chatrooms/{id}/owner", r -> {
            Map<String, Object> g = ownGroup(r);
            String to = required(r, "user_id");
            joinGroup(g, to, "member");
            Store.sub(Store.sub(g, "members"), r.myId()).put("role", "member");
            Store.sub(Store.sub(g, "members"), to).put("role", "owner");
            g.put("owner_id", to);
            return ok();
        });
        delete("v4/chatrooms/{id}/notice", r -> {
            ownGroup(r).remove("notification");
            return ok();
        });
        // The group's chat settings (v1 ChatService; a group's chat has the group's id).
        put("v3/chats/{id}", r -> {
            Map<String, Object> g = ownGroup(r);
            Map<String, Object> chat = r.obj("chat");
            for (String k : new String[]{"min_speech_words", "silence", "welcome_message"}) {
                if (chat.get(k) != null) g.put(k, chat.get(k));
            }
            return map("chat", map("id", g.get("id"), "chatable_id", g.get("id"), "chatable_type", "Chatroom",
                    "min_speech_words", g.getOrDefault("min_speech_words", 0), "silence", g.getOrDefault("silence", false),
                    "welcome_message", g.get("welcome_message")));
        });
        get("v4/chatrooms/{id}/plugins", r -> {
            Map<String, Object> g = ownGroup(r);
            List<Object> plugins = new ArrayList<>();
            for (Map<String, Object> p : PLUGINS) {
                Map<String, Object> json = pluginJson(p, g);
                json.put("enabled", Store.sub(g, "plugins").containsKey(s(p.get("plugin_id"))));
                plugins.add(json);
            }
            return map("plugins", plugins);
        });
        put("v4/chatrooms/{id}/plugins/{plugin_id}", r -> {
            Map<String, Object> g = ownGroup(r);
            for (Map<String, Object> p : PLUGINS) {
                if (!p.get("plugin_id").equals(r.var("plugin_id"))) continue;
                Map<String, Object> json = pluginJson(p, g);
                json.put("enabled", true);
                json.put("settings_url", "https://" + ApiServer.host() + "/chatrooms/" + g.get("id") + "/plugins/"
                        + p.get("plugin_id") + "/settings");
                Store.sub(g, "plugins").put(s(p.get("plugin_id")), json);
                return json;
            }
            throw error(404, Store.NOT_FOUND, "插件不存在");
        });
        delete("v4/chatrooms/{id}/plugins/{plugin_id}", r -> {
            Store.sub(ownGroup(r), "plugins").remove(r.var("plugin_id"));
            return ok();
        });
        groupTopicsAndFiles();
    }

    // ---- group topics and files ---------------------------------------------------------------

    private static Map<String, Object> memberGroup(Req r, String id) {
        Map<String, Object> g = S.get("chatrooms", id);
        if (!Store.sub(g, "members").containsKey(r.me().get("id"))) throw error(403, Store.FORBIDDEN, "你不在这个群里");
        return g;
    }

    private static boolean manages(Map<String, Object> g, Req r, Object authorId) {
        Object role = ((Map<?, ?>) Store.sub(g, "members").getOrDefault(r.me().get("id"), map())).get("role");
        return "owner".equals(role) || "admin".equals(role) || r.me().get("id").equals(authorId);
    }

    private static Map<String, Object> topicJson(Map<String, Object> t) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(t);
        json.put("creator", S.creatorJson(s(t.get("creator_id")), s(t.get("group_id"))));
        json.put("comments_count", S.comments("Topic", s(t.get("id"))).size());
        json.putIfAbsent("content_image_urls", new ArrayList<>());
        json.putIfAbsent("spotlight_messages", new ArrayList<>());
        return json;
    }

    private static Map<String, Object> fileJson(Map<String, Object> f) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(f);
        json.put("author", S.creatorJson(s(f.get("author_id")), null));
        json.put("links", List.of(map("rel", "share_url", "href", "https://" + ApiServer.host() + "/files/" + f.get("id"))));
        Map<String, Object> parent = S.find("group_files", s(f.get("parent_folder_id")));
        json.put("current_folder", parent == null ? null
                : map("id", parent.get("id"), "title", parent.get("title"), "parent_folders", new ArrayList<>()));
        return json;
    }

    private static <T> List<T> page(List<T> list, Req r) {
        int perPage = r.intParam("per_page", 20);
        int from = Math.min(list.size(), (r.intParam("page", 1) - 1) * perPage);
        return list.subList(from, Math.min(list.size(), from + perPage));
    }

    private static void groupTopicsAndFiles() {
        get("v3/chatrooms/{id}/topics", r -> {
            S.get("chatrooms", r.var("id"));
            String filter = r.str("filter");
            List<Map<String, Object>> topics = new ArrayList<>(S.all("topics", t -> r.var("id").equals(t.get("chatroom_id"))
                    && (!"essential".equals(filter) || Boolean.TRUE.equals(t.get("is_essential")))
                    && (!"has_messages".equals(filter) || !listOf(t.get("spotlight_messages")).isEmpty())));
            topics.sort((a, b) -> Boolean.compare(Boolean.TRUE.equals(b.get("is_topped")), Boolean.TRUE.equals(a.get("is_topped"))));
            return map("topics", json(page(topics, r), Routes::topicJson));
        });
        post("v3/chatrooms/{id}/topics.json", r -> {
            Map<String, Object> g = memberGroup(r, r.var("id"));
            Map<String, Object> t = map("chatroom_id", g.get("id"), "group_id", g.get("community_id"),
                    "title", required(r, "title"), "creator_id", r.myId(), "created_at", System.currentTimeMillis() / 1000,
                    "is_essential", false, "is_topped", false);
            merge(t, r.params, "content", "content_image_urls", "spotlight_messages", "spotlight_desc");
            S.insert("topics", t);
            return ok();
        });
        get("v3/topics/{id}.json", r -> map("topic", topicJson(S.get("topics", r.var("id")))));
        put("v3/topics/{id}.json", r -> {
            Map<String, Object> t = S.get("topics", r.var("id"));
            if (!manages(S.get("chatrooms", s(t.get("chatroom_id"))), r, t.get("creator_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
            merge(t, r.params, "title", "content", "content_image_urls", "is_essential");
            return map("topic", topicJson(t));
        });
        delete("v3/topics/{id}.json", r -> {
            Map<String, Object> t = S.get("topics", r.var("id"));
            if (!manages(S.get("chatrooms", s(t.get("chatroom_id"))), r, t.get("creator_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
            S.table("topics").remove(t.get("id"));
            return ok();
        });
        for (String action : new String[]{"top", "untop"}) {
            put("v3/topics/{id}/" + action, r -> {
                Map<String, Object> t = S.get("topics", r.var("id"));
                if (!manages(S.get("chatrooms", s(t.get("chatroom_id"))), r, null)) throw error(403, Store.FORBIDDEN, "没有权限");
                t.put("is_topped", action.equals("top"));
                return map("topic", topicJson(t));
            });
        }

        get("v4/chatrooms/{id}/files", r -> {
            memberGroup(r, r.var("id"));
            String parent = r.str("parent_id");
            String parentId = parent == null || parent.isEmpty() ? "root" : parent;
            List<Map<String, Object>> files = new ArrayList<>(S.all("group_files", f -> r.var("id").equals(f.get("chatroom_id"))
                    && parentId.equals(f.get("parent_folder_id"))
                    && (r.str("file_type") == null || r.str("file_type").equals(f.get("file_type")))));
            files.sort((a, b) -> Boolean.compare(Boolean.TRUE.equals(b.get("is_topped")), Boolean.TRUE.equals(a.get("is_topped"))));
            return map("files", json(page(files, r), Routes::fileJson));
        });
        get("v4/chatrooms/{id}/files/{file_id}", r -> {
            memberGroup(r, r.var("id"));
            return fileJson(S.get("group_files", r.var("file_id")));
        });
        post("v4/chatrooms/{id}/files", r -> {
            Map<String, Object> g = memberGroup(r, r.var("id"));
            String parent = r.str("parent_id");
            Map<String, Object> f = map("chatroom_id", g.get("id"), "author_id", r.myId(),
                    "parent_folder_id", parent == null || parent.isEmpty() ? "root" : parent,
                    "file_type", required(r, "file_type"), "title", required(r, "name"), "content", r.str("content"),
                    "url", r.str("url"), "is_topped", false, "link_status", "rw", "fsize", 0);
            f.put("file_id", S.newId());
            S.insert("group_files", f);
            return map("file", fileJson(f));
        });
        patch("v4/chatrooms/{id}/files/{file_id}", r -> {
            Map<String, Object> g = memberGroup(r, r.var("id"));
            Map<String, Object> f = S.get("group_files", r.var("file_id"));
            if (!manages(g, r, f.get("author_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
            if (r.str("title") != null) f.put("title", r.str("title"));
            if (r.str("permission") != null) f.put("link_status", r.str("permission"));
            if (r.str("parent_id") != null) f.put("parent_folder_id", r.str("parent_id"));
            if (r.bool("is_top") != null) f.put("is_topped", r.bool("is_top"));
            return map("file", fileJson(f));
        });
        delete("v4/chatrooms/{id}/files/{file_id}", r -> {
            Map<String, Object> g = memberGroup(r, r.var("id"));
            Map<String, Object> f = S.get("group_files", r.var("file_id"));
            if (!manages(g, r, f.get("author_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
            S.table("group_files").remove(f.get("id"));
            return ok();
        });
    }

    // ---- lectures ---------------------------------------------------------------------------

    private static final String[] LECTURE_FIELDS = {"title", "cover", "desc", "duration", "visibility",
            "desktop_mode", "media_type", "tags_array", "guest_ids", "chatroom_id", "presenter_id", "start_time",
            "attendees_count_limit", "price_list", "slide", "notice", "external_presenter_name"};

    private static Map<String, Object> ownLecture(Req r) {
        Map<String, Object> l = S.get("lectures", r.var("id"));
        if (!r.me().get("id").equals(l.get("owner_id")) && !r.myId().equals(l.get("presenter_id"))) {
            throw error(403, Store.FORBIDDEN, "没有权限");
        }
        return l;
    }

    private static void lectures() {
        post("v4/lectures", r -> {
            Map<String, Object> body = r.obj("lecture");
            Map<String, Object> room = S.find("chatrooms", s(body.get("chatroom_id")));
            String communityId = room != null ? s(room.get("community_id")) : r.str("group_id", s(body.get("group_id")));
            if (communityId != null) S.memberCommunity(communityId, r.me());
            Map<String, Object> l = map("owner_id", r.me().get("id"), "community_id", communityId, "state", "initialized");
            merge(l, body, LECTURE_FIELDS);
            S.insert("lectures", l);
            Store.sub(l, "members").put(r.myId(), "owner");
            return S.lectureJson(l, r.me);
        });
        get("v4/lectures", r -> {
            String scope = r.str("scope", "global");
            return json(S.all("lectures", l -> "joined".equals(scope)
                    ? r.me != null && Store.sub(l, "members").containsKey(r.myId())
                    : "global".equals(l.get("visibility")) || l.get("community_id") == null), l -> S.lectureJson(l, r.me));
        });
        get("v4/groups/{group_id}/lectures", r -> {
            String filter = r.str("filter", "");
            String tag = r.str("tag");
            String search = r.str("search", "");
            return json(S.all("lectures", l -> r.var("group_id").equals(l.get("community_id"))
                    && (!"joined".equals(filter) || (r.me != null && Store.sub(l, "members").containsKey(r.myId())))
                    && (r.str("chatroom_id") == null || r.str("chatroom_id").equals(l.get("chatroom_id")))
                    && (r.str("presenter_id") == null || r.str("presenter_id").equals(l.getOrDefault("presenter_id", l.get("owner_id"))))
                    && (r.str("state") == null || r.str("state").equals(l.get("state")))
                    && (tag == null || listOf(l.get("tags_array")).contains(tag))
                    && s(l.get("title")).contains(search)), l -> S.lectureJson(l, r.me));
        });
        get("v4/lectures/{id}", r -> S.lectureJson(S.get("lectures", r.var("id")), r.me));
        patch("v4/lectures/{id}", r -> {
            Map<String, Object> l = ownLecture(r);
            merge(l, r.obj("lecture"), LECTURE_FIELDS);
            return S.lectureJson(l, r.me);
        });
        delete("v4/lectures/{id}", r -> {
            S.table("lectures").remove(ownLecture(r).get("id"));
            return ok();
        });
        put("v4/lectures/{id}/start", r -> {
            Map<String, Object> l = ownLecture(r);
            l.put("state", "started");
            l.put("start_time", Store.now());
            return S.lectureJson(l, r.me);
        });
        put("v4/lectures/{id}/end", r -> {
            Map<String, Object> l = ownLecture(r);
            l.put("state", "ended");
            l.put("end_time", Store.now());
            return S.lectureJson(l, r.me);
        });
        put("v4/lectures/{id}/announcement", r -> {
            Map<String, Object> l = ownLecture(r);
            merge(l, map("notice", r.str("content")), "notice");
            return S.lectureJson(l, r.me);
        });
        put("v4/lectures/{id}/slide", r -> {
            Map<String, Object> l = ownLecture(r);
            Map<String, Object> slide = map("image_ids", r.list("image_ids"), "images", new ArrayList<>());
            l.put("slide", slide);
            return slide;
        });
        Function<Req, Object> join = r -> {
            Store.sub(S.get("lectures", r.var("id")), "members").putIfAbsent(r.me().get("id").toString(), "member");
            return ok();
        };
        post("v4/lectures/{id}/join", join);
        post("v4/lectures/{id}/member_join", join);
        put("v4/lectures/{id}/quit", r -> {
            Store.sub(S.get("lectures", r.var("id")), "members").remove(r.me().get("id"));
            return ok();
        });
        get("v4/lectures/{id}/members", r -> {
            Map<String, Object> l = S.get("lectures", r.var("id"));
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> m : Store.sub(l, "members").entrySet()) {
                String role = listOf(l.get("guest_ids")).contains(m.getKey()) ? "guest" : s(m.getValue());
                if (r.str("role") == null || r.str("role").equals(role)) out.add(S.lectureMemberJson(l, m.getKey(), role));
            }
            return out;
        });
        post("v4/lectures/{id}/members", r -> {
            Map<String, Object> l = ownLecture(r);
            List<Object> out = new ArrayList<>();
            for (Object id : r.list("user_ids")) {
                Store.sub(l, "members").putIfAbsent(S.user(s(id)).get("id").toString(), "member");
                out.add(S.lectureMemberJson(l, s(id), "member"));
            }
            return out;
        });
    }

    // ---- events -----------------------------------------------------------------------------

    private static final String[] EVENT_FIELDS = {"title", "address", "desc", "wechat_qrcode_url", "image_ids",
            "tags_array", "type", "start_time", "end_time", "is_public", "audit_state", "members_count_limit"};

    private static Map<String, Object> ownEvent(Req r) {
        Map<String, Object> e = S.get("events", r.var("id") != null ? r.var("id") : r.var("event_id"));
        if (!r.me().get("id").equals(e.get("creator_id"))) throw error(403, Store.FORBIDDEN, "没有权限");
        return e;
    }

    private static void events() {
        post("v4/groups/{group_id}/events", r -> {
            Map<String, Object> c = S.memberCommunity(r.var("group_id"), r.me());
            Map<String, Object> e = map("community_id", c.get("id"), "creator_id", r.myId());
            merge(e, r.params, EVENT_FIELDS);
            S.insert("events", e);
            if (Boolean.TRUE.equals(r.params.get("created_event_chatroom"))) {
                Map<String, Object> g = S.insert("chatrooms", map("community_id", c.get("id"), "owner_id", r.myId(),
                        "name", e.get("title"), "room_type", "pblchat"));
                joinGroup(g, r.myId(), "owner");
                e.put("chatroom_id", g.get("id"));
            }
            Store.sub(e, "members").put(r.myId(), map("id", r.myId(), "number", 1, "role", "owner",
                    "name", r.me.get("nickname"), "created_at", Store.now()));
            return S.eventJson(e, r.me);
        });
        get("v4/groups/{group_id}/events", r -> {
            S.get("communities", r.var("group_id"));
            List<Object> tags = r.list("tags");
            boolean ended = "ended".equals(r.str("scope"));
            String now = Store.now();
            return json(S.all("events", e -> r.var("group_id").equals(e.get("community_id"))
                    && (tags.isEmpty() || !Collections.disjoint(tags, listOf(e.get("tags_array"))))
                    && (r.str("scope") == null || ended == (e.get("end_time") != null && s(e.get("end_time")).compareTo(now) < 0))),
                    e -> S.eventJson(e, r.me));
        });
        get("v4/events/my", r -> json(S.all("events", e -> Store.sub(e, "members").containsKey(r.me().get("id"))
                && (r.str("group_id") == null || r.str("group_id").equals(e.get("community_id")))), e -> S.eventJson(e, r.me)));
        get("v4/events/{id}", r -> S.eventJson(S.get("events", r.var("id")), r.me));
        patch("v4/events/{id}", r -> {
            Map<String, Object> e = ownEvent(r);
            merge(e, r.params, EVENT_FIELDS);
            return S.eventJson(e, r.me);
        });
        delete("v4/events/{id}", r -> {
            S.table("events").remove(ownEvent(r).get("id"));
            return ok();
        });
        post("v4/events/{id}/join", r -> {
            Map<String, Object> e = S.get("events", r.var("id"));
            Map<String, Object> members = Store.sub(e, "members");
            int limit = (int) Double.parseDouble(s(e.getOrDefault("members_count_limit", 0)));
            if (limit > 0 && members.size() >= limit) throw error(422, Store.FORBIDDEN, "活动人数已满");
            Map<String, Object> m = map("id", r.me().get("id"), "number", members.size() + 1, "role", "user",
                    "name", r.str("name", s(r.me.get("nickname"))), "phone", r.str("phone"), "info", r.str("info"),
                    "registered", false, "created_at", Store.now());
            members.putIfAbsent(r.myId(), m);
            return S.eventMemberJson(e, r.myId());
        });
        post("v4/events/{id}/quit", r -> {
            Store.sub(S.get("events", r.var("id")), "members").remove(r.me().get("id"));
            return ok();
        });
        get("v4/events/{id}/members", r -> {
            Map<String, Object> e = S.get("events", r.var("id"));
            List<Object> out = new ArrayList<>();
            for (String uid : Store.sub(e, "members").keySet()) {
                Map<String, Object> m = S.eventMemberJson(e, uid);
                if (r.str("search") == null || s(m.get("name")).contains(r.str("search"))) out.add(m);
            }
            return out;
        });
        get("v4/events/{id}/volunteers", r -> {
            Map<String, Object> e = S.get("events", r.var("id"));
            List<Object> out = new ArrayList<>();
            for (String uid : Store.sub(e, "members").keySet()) {
                Map<String, Object> m = S.eventMemberJson(e, uid);
                if ("volunteer".equals(m.get("role"))) out.add(m);
            }
            return out;
        });
        put("v4/events/{id}/volunteers/reset", r -> {
            Map<String, Object> e = ownEvent(r);
            List<Object> ids = r.list("user_ids");
            for (Map.Entry<String, Object> m : Store.sub(e, "members").entrySet()) {
                Map<String, Object> member = Store.sub(Store.sub(e, "members"), m.getKey());
                if (!"owner".equals(member.get("role"))) member.put("role", ids.contains(m.getKey()) ? "volunteer" : "user");
            }
            return ok();
        });
        get("v4/events/{event_id}/members/{id}", r -> {
            Map<String, Object> e = S.get("events", r.var("event_id"));
            if (!Store.sub(e, "members").containsKey(r.var("id"))) throw error(404, Store.NOT_FOUND, "报名信息不存在");
            return S.eventMemberJson(e, r.var("id"));
        });
        put("v4/events/{event_id}/members/{id}/checkin", r -> {
            Map<String, Object> e = S.get("events", r.var("event_id"));
            r.me();
            if (!Store.sub(e, "members").containsKey(r.var("id"))) throw error(404, Store.NOT_FOUND, "报名信息不存在");
            Store.sub(Store.sub(e, "members"), r.var("id")).put("registered", !Boolean.FALSE.equals(r.bool("registered")));
            return S.eventMemberJson(e, r.var("id"));
        });
    }

    // ---- homework boards, camps, group check-ins ---------------------------------------------

    /** A board's moment as data/model/moment/Moment, with its board and examination. */
    private static Map<String, Object> homeworkJson(Map<String, Object> m, Map<String, Object> me) {
        Map<String, Object> json = S.momentJson(m, me);
        Map<String, Object> b = S.find("boards", s(m.get("board_id")));
        if (b != null) json.put("board", map("id", b.get("id"), "title", b.get("title")));
        json.put("examination", m.get("examination"));
        json.put("checkin_days", m.get("checkin_days"));
        return json;
    }

    /** data/model/homework/Homework; the counts are the viewer's and everyone's submissions. */
    private static Map<String, Object> boardJson(Map<String, Object> b, Map<String, Object> me) {
        List<Map<String, Object>> posts = S.all("moments", m -> b.get("id").equals(m.get("board_id")));
        java.util.Set<Object> authors = new java.util.HashSet<>();
        int mine = 0;
        for (Map<String, Object> m : posts) {
            authors.add(m.get("author_id"));
            if (me != null && me.get("id").equals(m.get("author_id"))) mine++;
        }
        Map<String, Object> json = new java.util.LinkedHashMap<>(b);
        json.putAll(map("group", map("id", b.get("community_id")), "homeworks_count", posts.size(),
                "posted_users_count", authors.size(), "current_user_moments_count", mine,
                "submit_limit_per_user", b.getOrDefault("submit_limit_per_user", 100),
                "share_url", "https://" + ApiServer.host() + "/homework/" + b.get("id")));
        return json;
    }

    /** data/model/CheckInRanks.CheckInRank of one member: days in all, this month and this week. */
    private static Map<String, Object> checkInRank(Map<String, Object> g, String userId) {
        java.time.LocalDate today = java.time.LocalDate.now();
        java.time.LocalDate monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
        java.util.Set<java.time.LocalDate> days = new java.util.TreeSet<>();
        for (Map<String, Object> m : S.all("moments", m -> g.get("id").equals(m.get("checkin_chatroom_id"))
                && userId.equals(m.get("author_id")))) {
            days.add(java.time.LocalDate.parse(s(m.get("created_at")).substring(0, 10)));
        }
        List<Object> week = new ArrayList<>();
        int weekDays = 0;
        int monthDays = 0;
        for (java.time.LocalDate d : days) if (d.getMonth() == today.getMonth() && d.getYear() == today.getYear()) monthDays++;
        for (int i = 0; i < 7; i++) {
            boolean done = days.contains(monday.plusDays(i));
            week.add(done);
            if (done) weekDays++;
        }
        return map("id", userId, "chatroom_id", g.get("id"), "checkin_days", days.size(), "rank", 1,
                "this_month_checkin_days", monthDays, "this_month_rank", 1, "this_week_checkin_days", weekDays,
                "this_week_rank", weekDays == 0 ? 0 : 1, "this_week_status", week, "checkin_template", g.get("checkin_template"),
                "creator", map("user_id", userId, "nickname", S.nick(userId)));
    }

    private static void boardsCampsCheckIns() {
        get("v4/boards/{id}", r -> boardJson(S.get("boards", r.var("id")), r.me));
        get("v4/groups/{id}/boards", r -> json(S.all("boards", b -> r.var("id").equals(b.get("community_id"))),
                b -> boardJson(b, r.me)));
        get("v4/boards/{id}/moments", r -> {
            Map<String, Object> b = S.get("boards", r.var("id"));
            String author = r.str("author_id");
            List<Map<String, Object>> posts = S.all("moments", m -> b.get("id").equals(m.get("board_id"))
                    && (author == null || author.equals(m.get("author_id")))
                    && (!Boolean.TRUE.equals(r.bool("is_essential")) || "excellent".equals(s(Store.sub(m, "examination").get("grade")))));
            if ("hot".equals(r.str("scope"))) posts.sort((x, y) -> Store.set(y, "likes").size() - Store.set(x, "likes").size());
            return json(posts, m -> homeworkJson(m, r.me));
        });
        post("v4/boards/{id}/moments", r -> {
            Map<String, Object> b = S.get("boards", r.var("id"));
            S.memberCommunity(s(b.get("community_id")), r.me());
            if (r.str("text", "").trim().isEmpty()) throw error(422, Store.BAD_PARAMS, "作业内容不能为空");
            Map<String, Object> m = map("community_id", b.get("community_id"), "author_id", r.myId(), "type", "Homework",
                    "board_id", b.get("id"));
            merge(m, r.params, "text", "attachment");
            return homeworkJson(S.insert("moments", m), r.me);
        });
        patch("v4/homeworks/{id}", r -> {
            Map<String, Object> m = S.get("moments", r.var("id"));
            if (!S.isAdmin(S.get("communities", s(m.get("community_id"))), r.me())) throw error(403, Store.FORBIDDEN, "没有权限");
            m.put("examination", map("grade", required(r, "grade"), "remark", r.str("remark", ""),
                    "examiner", S.authorJson(r.myId(), s(m.get("community_id")))));
            return homeworkJson(m, r.me);
        });
        get("v3/groups/{id}/members/{user_id}/homeworks", r -> map("moments", json(S.all("moments",
                m -> r.var("id").equals(m.get("community_id")) && m.get("board_id") != null
                        && r.var("user_id").equals(m.get("author_id"))), m -> homeworkJson(m, r.me))));
        get("v4/groups/{group_id}/camps", r -> json(S.all("camps", c -> r.var("group_id").equals(c.get("group_id"))
                && (r.str("type") == null || r.str("type").equals(c.get("type")))), c -> campJson(c, r.me)));
        get("v4/camps/my", r -> json(S.all("camps", c -> Store.set(c, "members").contains(r.myId())
                && (r.str("group_id") == null || r.str("group_id").equals(c.get("group_id")))
                && (r.str("type") == null || r.str("type").equals(c.get("type")))), c -> campJson(c, r.me)));
        post("v3/chatrooms/{chatroom_id}/checkin_moments", r -> {
            Map<String, Object> g = S.get("chatrooms", r.var("chatroom_id"));
            if (!Store.sub(g, "members").containsKey(r.myId())) throw error(403, Store.FORBIDDEN, "你还不是该群成员");
            Map<String, Object> m = map("community_id", g.get("community_id"), "author_id", r.myId(),
                    "type", "Chatroom::CheckinMoment", "checkin_chatroom_id", g.get("id"));
            merge(m, r.params, "text", "attachment", "address", "latitude", "longitude");
            S.insert("moments", m);
            m.put("checkin_days", checkInRank(g, r.myId()).get("checkin_days"));
            return map("moment", homeworkJson(m, r.me));
        });
        get("v3/chatrooms/{chatroom_id}/checkin_moments", r -> {
            Map<String, Object> g = S.get("chatrooms", r.var("chatroom_id"));
            String author = r.str("author_id");
            String today = Store.now().substring(0, 10);
            List<Map<String, Object>> list = S.all("moments", m -> g.get("id").equals(m.get("checkin_chatroom_id"))
                    && (author == null || author.equals(m.get("author_id")))
                    && (!"today".equals(r.str("date")) || s(m.get("created_at")).startsWith(today)));
            if ("HEAD".equals(r.method)) return new ArrayList<Object>(list); // the count goes in X-Total
            return map("moments", json(list, m -> homeworkJson(m, r.me)));
        });
        get("v3/chatrooms/{chatroom_id}/checkin_ranks/{user_id}", r ->
                map("checkin_rank", checkInRank(S.get("chatrooms", r.var("chatroom_id")), r.var("user_id"))));
        get("v3/chatrooms/{chatroom_id}/checkin_ranks", r -> {
            Map<String, Object> g = S.get("chatrooms", r.var("chatroom_id"));
            List<Map<String, Object>> ranks = new ArrayList<>();
            for (String uid : Store.sub(g, "members").keySet()) ranks.add(checkInRank(g, uid));
            String key = "week".equals(r.str("scope")) ? "this_week_checkin_days"
                    : "month".equals(r.str("scope")) ? "this_month_checkin_days" : "checkin_days";
            ranks.sort((x, y) -> ((Integer) y.get(key)) - ((Integer) x.get(key)));
            for (int i = 0; i < ranks.size(); i++) ranks.get(i).putAll(map("rank", i + 1, "this_week_rank", i + 1, "this_month_rank", i + 1));
            return map("checkin_ranks", new ArrayList<Object>(ranks));
        });
    }

    /** data/model/Camp. */
    private static Map<String, Object> campJson(Map<String, Object> c, Map<String, Object> me) {
        Map<String, Object> json = new java.util.LinkedHashMap<>(c);
        json.remove("members");
        json.put("joined_count", Store.set(c, "members").size());
        json.put("has_joined", me != null && Store.set(c, "members").contains(me.get("id")));
        return json;
    }

    // ---- purchase orders and Ping++ charges --------------------------------------------------

    /** fee_category (PayOrder.PayType value) to the kind of record bought and its Chinese name. */
    private static final Map<String, String[]> FEE_CATEGORIES = Map.of(
            "join_chatroom", new String[]{"chatrooms", "加入群聊"},
            "join_lecture", new String[]{"lectures", "加入讲座"},
            "join_event", new String[]{"events", "参加活动"},
            "join_course", new String[]{"courses", "加入课程"},
            "join_group", new String[]{"passages", "加入圈子"},
            "renew_membership", new String[]{"passages", "续费圈籍"},
            "reward", new String[]{"reward_orders", "打赏"});

    private static Map<String, Object> orderable(String id, String feeCategory) {
        String[] category = FEE_CATEGORIES.get(feeCategory);
        if (category == null) throw error(422, Store.BAD_PARAMS, "不支持的收费种类 " + feeCategory);
        if (!"passages".equals(category[0])) return S.get(category[0], id);
        // a passage of a community's "entry_passages" (data/model/Passage)
        for (Map<String, Object> c : S.all("communities", c -> true)) {
            for (Object o : listOf(c.get("entry_passages"))) {
                @SuppressWarnings("unchecked")
                Map<String, Object> p = (Map<String, Object>) o;
                if (id.equals(p.get("id"))) {
                    Map<String, Object> passage = new HashMap<>(p);
                    passage.put("community_id", c.get("id"));
                    passage.put("community_name", c.get("name"));
                    return passage;
                }
            }
        }
        throw error(404, Store.NOT_FOUND, "商品不存在");
    }

    private static int price(Map<String, Object> o) {
        Object v = o.containsKey("entry_fee") ? o.get("entry_fee") : o.get("entry_fee_cents");
        return v == null ? 0 : ((Number) v).intValue();
    }

    /** A paid purchase order of this user for this record. */
    static boolean hasPaid(String userId, String orderableId) {
        return !S.all("purchase_orders", o -> userId.equals(o.get("user_id"))
                && orderableId.equals(o.get("orderable_id")) && Boolean.TRUE.equals(o.get("paid"))).isEmpty();
    }

    /**
     * The user's income: the paid reward (tip) orders received, e.g. {"receiver_id", "amount", "paid": true,
     * "user_id" (the payer), "orderable_type", "orderable_id", "title"}.
     */
    static int balance(String userId) {
        int sum = 0;
        for (Map<String, Object> o : S.all("reward_orders", x -> userId != null && userId.equals(x.get("receiver_id"))
                && Boolean.TRUE.equals(x.get("paid")))) sum += ((Number) o.get("amount")).intValue();
        return sum;
    }

    /** data/model/wallet/Order; an order without a fee category is a tip. */
    private static Map<String, Object> orderJson(Map<String, Object> o) {
        String category = s(o.getOrDefault("fee_category", "reward"));
        String[] c = FEE_CATEGORIES.getOrDefault(category, new String[]{"", category});
        return map("id", o.get("id"), "order_no", o.get("id"), "amount", o.get("amount"),
                "actual_amount", o.get("amount"), "state", Boolean.TRUE.equals(o.get("paid")) ? "paid" : "pending",
                "fee_category", map("key", category, "name", c[1]), "orderable", map("name", o.get("title")),
                "payer", S.creatorJson(s(o.get("user_id")), null), "receiver_income", o.get("amount"),
                "currency", "cny", "created_at", o.get("created_at"), "updated_at", o.get("updated_at"));
    }

    private static void payments() {
        get("v4/purchase_orders/preview", r -> {
            r.me();
            String category = required(r, "fee_category");
            Map<String, Object> o = orderable(required(r, "orderable_id"), category);
            return map("community_id", o.get("community_id"), "community_name", o.get("community_name"),
                    "fee_category_cn", FEE_CATEGORIES.get(category)[1], "original_price", price(o),
                    "member_price", price(o), "invitation_discount", 0, "available_balance", 0,
                    "coupons", coupons(r.myId(), false, false, null), "selected_coupon_id", null, "pending_orders", new ArrayList<>(),
                    "orderable", map("title", o.containsKey("title") ? o.get("title") : o.get("name"),
                            "current_price", price(o), "avatar", o.get("avatar")));
        });
        post("v4/purchase_orders", r -> {
            String userId = s(r.me().get("id"));
            String category = required(r, "fee_category");
            Map<String, Object> o = orderable(required(r, "orderable_id"), category);
            Map<String, Object> order = S.insert("purchase_orders", map("user_id", userId,
                    "orderable_id", o.get("id"), "fee_category", category,
                    "title", o.containsKey("title") ? o.get("title") : o.get("name"),
                    "amount", r.intParam("amount", price(o)), "coupon_pingxx_id", r.str("coupon_pingxx_id"),
                    "paid", false));
            return map("id", order.get("id"), "paid", false);
        });
        // the orders of one item (orderable_type and _id): every payer's paid tips of it
        get("v4/purchase_orders", r -> r.str("orderable_type") != null ? json(tips(r), Routes::orderJson)
                : json(S.all("purchase_orders", o -> r.myId() != null
                && r.myId().equals(o.get("user_id")) && Boolean.TRUE.equals(o.get("paid"))
                && (r.str("fee_category") == null || r.str("fee_category").equals(o.get("fee_category")))
                && (r.str("orderable_id") == null || r.str("orderable_id").equals(o.get("orderable_id")))), Routes::orderJson));
        get("v4/purchase_orders/stat", r -> {
            List<Map<String, Object>> tips = tips(r);
            int total = tips.stream().mapToInt(o -> ((Number) o.get("amount")).intValue()).sum();
            return map("orders_count", tips.size(), "amount", total, "receiver_income", total, "service_fee", 0);
        });
        // the wallet: tips received (income), paid orders and tips given (spending, a negative amount), newest first
        get("v4/users/transactions", r -> {
            String me = s(r.me().get("id"));
            List<Object> out = new ArrayList<>();
            for (String kind : new String[]{"reward_orders", "purchase_orders"}) {
                for (Map<String, Object> o : S.all(kind, o -> Boolean.TRUE.equals(o.get("paid")))) {
                    Map<String, Object> json = orderJson(o);
                    if (me.equals(o.get("user_id"))) json.put("amount", -((Number) o.get("amount")).intValue());
                    if (me.equals(o.get("user_id")) || me.equals(o.get("receiver_id"))) out.add(json);
                }
            }
            out.sort((a, b) -> s(((Map<?, ?>) b).get("created_at")).compareTo(s(((Map<?, ?>) a).get("created_at"))));
            return out;
        });
        // "coupons" {user_id, pingxx_id, coupon_template: {name, amount_off, amount_available, fee_category_desc},
        // time_start, time_end, expired, redeemed}; invalid ones are expired or redeemed
        get("v4/coupons", r -> coupons(s(r.me().get("id")), r.bool("redeemed"), r.bool("expired"), r.bool("invalid")));
        // a community's renewal passages are its entry passages (where the pay routes find them)
        get("v4/groups/{id}/renewal_passages", r -> listOf(S.get("communities", r.var("id")).get("entry_passages")));
        // The Ping++ charge of an unpaid order; only ApiServer.chargeSucceeded (the Ping++
        // stand-in's answer "success") marks it and its order paid.
        put("v4/purchase_orders/{id}/pay", r -> {
            Map<String, Object> order = S.get("purchase_orders", r.var("id"));
            if (!r.me().get("id").equals(order.get("user_id"))) throw error(404, Store.NOT_FOUND, "订单不存在");
            if (Boolean.TRUE.equals(order.get("paid"))) throw error(422, Store.BAD_PARAMS, "订单已支付");
            // A Ping++ charge normally carries, in credential, the channel's payment parameters,
            // which the client SDK hands to the payment channel. This charge's credential holds
            // only its object type, so no payment channel can be opened with it.
            Map<String, Object> charge = S.insert("charges", map("id", "ch_" + S.randomHex(12), "object", "charge",
                    "livemode", false, "paid", false, "channel", required(r, "channel"), "order_no", order.get("id"),
                    "amount", order.get("amount"), "currency", "cny", "subject", order.get("title"),
                    "credential", map("object", "credential")));
            return charge;
        });
        get("v4/pingpp_orders/{id}", r -> {
            Map<String, Object> order = S.get("purchase_orders", r.var("id"));
            if (!r.me().get("id").equals(order.get("user_id"))) throw error(404, Store.NOT_FOUND, "订单不存在");
            return map("id", order.get("id"), "paid", Boolean.TRUE.equals(order.get("paid")));
        });
    }

    /** Every payer's paid tips of the asked item (orderable_type and orderable_id). */
    private static List<Map<String, Object>> tips(Req r) {
        return S.all("reward_orders", o -> Boolean.TRUE.equals(o.get("paid"))
                && required(r, "orderable_type").equals(o.get("orderable_type"))
                && required(r, "orderable_id").equals(o.get("orderable_id")));
    }

    /** The user's coupons that pass the app's filters (null: either). */
    private static List<Map<String, Object>> coupons(String userId, Boolean redeemed, Boolean expired, Boolean invalid) {
        return S.all("coupons", c -> {
            boolean used = Boolean.TRUE.equals(c.get("redeemed")), past = Boolean.TRUE.equals(c.get("expired"));
            return userId.equals(c.get("user_id")) && (redeemed == null || redeemed == used)
                    && (expired == null || expired == past) && (invalid == null || invalid == (used || past));
        });
    }

    /** Ping++'s charge.succeeded notice: the charge (as the pay route gave it) and its order become paid. */
    static void chargeSucceeded(String chargeId) {
        Map<String, Object> charge = S.get("charges", chargeId);
        // Ping++ also stamps a succeeded charge with its payment time (time_paid) and the
        // channel's transaction number. Here only paid is set on the charge, and only the order
        // gets an updated_at.
        charge.put("paid", true);
        Map<String, Object> order = S.get("purchase_orders", s(charge.get("order_no")));
        order.put("paid", true);
        order.put("updated_at", Store.now());
        for (Map<String, Object> c : S.all("coupons", x -> x.get("pingxx_id") != null
                && x.get("pingxx_id").equals(order.get("coupon_pingxx_id")))) c.put("redeemed", true);
    }

    // ---- favorites and the rest -------------------------------------------------------------

    private static Map<String, Object> myFavorite(Req r) {
        Map<String, Object> f = S.get("favorites", r.var("id"));
        if (!r.me().get("id").equals(f.get("owner_id"))) throw error(404, Store.NOT_FOUND, "收藏不存在");
        return f;
    }

    /** The path kind of a scanned code to its QRCodeData type and the kind of record it names. */
    private static final Map<String, String[]> QR_KINDS = Map.of("groups", new String[]{"group_info", "communities"},
            "chatrooms", new String[]{"chatroom_info", "chatrooms"}, "lectures", new String[]{"lecture_info", "lectures"},
            "login/qrcodes", new String[]{"qrcode_login", "login_qrcodes"});

    private static void others() {
        get("v3/favorites", r -> map("favorites", json(S.all("favorites",
                f -> r.me().get("id").equals(f.get("owner_id"))), S::favoriteJson)));
        post("v3/favorites", r -> {
            Map<String, Object> f = map("owner_id", r.me().get("id"), "created_seconds", System.currentTimeMillis() / 1000);
            merge(f, r.params, "title", "type", "group_id", "source_type", "source_id", "source_name", "messages");
            Map<String, Object> c = S.find("communities", r.str("group_id"));
            f.put("group_name", c == null ? "" : c.get("name"));
            S.insert("favorites", f);
            return ok();
        });
        get("v3/favorites/{id}", r -> S.favoriteJson(myFavorite(r)));
        put("v3/favorites/{id}", r -> {
            Map<String, Object> f = myFavorite(r);
            merge(f, r.params, "title");
            return S.favoriteJson(f);
        });
        delete("v3/favorites/{id}", r -> {
            S.table("favorites").remove(myFavorite(r).get("id"));
            return ok();
        });
        // what a scanned code of this server names (data/event/QRCodeData): a community, group chat or
        // lecture page, or a web login code (a "login_qrcodes" record)
        get("v3/qrcodes/parse", r -> {
            Matcher m = Pattern.compile("/(groups|chatrooms|lectures|login/qrcodes)/([^/?#]+)")
                    .matcher(required(r, "url"));
            if (!m.find()) throw error(404, Store.NOT_FOUND, "无法识别的二维码");
            String[] kind = QR_KINDS.get(m.group(1));
            S.get(kind[1], m.group(2));
            return map("type", kind[0], "data", map("id", m.group(2), "code", m.group(2), "from", "web"));
        });
        // Qiniu's token form "access key:signature:base64url(put policy)"; ApiServer's upload host reads the policy.
        get("v4/qiniu/uptoken", r -> {
            r.me();
            long deadline = System.currentTimeMillis() / 1000 + 3600;
            String policy = ApiServer.GSON.toJson(map("scope", r.str("bucket"), "deadline", deadline));
            // Qiniu expects the middle part of an upload token to be the URL-safe Base64 HMAC-SHA1
            // of the encoded put policy under the account's secret key, and it checks that part.
            // Here the access key is the fixed word local and the signature is random hex, so
            // Qiniu itself would refuse the token. The third part is the URL-safe Base64 of the
            // JSON policy, with scope set to the bucket and deadline one hour ahead in Unix
            // seconds.
            return map("uptoken", "local:" + S.randomHex(12) + ":" + java.util.Base64.getUrlEncoder()
                    .encodeToString(policy.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "deadline", deadline);
        });
    }
}
