/*
 * Part of the stand-in for the app's API server (see ApiServer): answers the endpoints that Routes
 * doesn't serve. At start it reads the app's own Retrofit interfaces by reflection (those on the
 * class path) and answers each of their paths in the type the method returns: an empty list, or
 * an object whose lists are empty (plus, for a write, the fields the request sent), so a screen
 * shows empty rather than failing.
 */
package apiserver;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Shapes {

    private static final String APP = "im.mixbox.magnet.";
    private static final String[] SERVICES = {
            "data.net.ArticleService", "data.net.ChatRoomService", "data.net.ChatService", "data.net.CommonService",
            "data.net.CommunityService", "data.net.CourseService", "data.net.EventService",
            "data.net.HomeworkService", "data.net.LoginService", "data.net.QRCodeService", "data.net.TopicService",
            "data.net.UserIncomeService", "data.net.UserService", "data.net.UtilService", "data.net.UserService2",
            "data.net.api.CommunityService2", "data.net.api.NewLoginService", "data.net.api.GroupService",
            "data.net.api.LectureService", "data.net.api.HomepageService", "data.net.api.QiniuService",
            "data.net.api.VerifyCodeService", "data.net.api.CommonService", "data.net.api.SearchService",
            "data.net.api.CourseService", "data.net.api.MediaInfoService", "im.ChatApi$ChatService"};
    private static final Set<String> VERBS = Set.of("GET", "POST", "PUT", "PATCH", "DELETE", "HEAD");
    private static final Set<String> WRAPPERS = Set.of("Observable", "Single", "Maybe", "Flowable", "Call",
            "Response", "Callback", "ApiV3Callback", "ApiCallback");

    private static final List<Shape> SHAPES = new ArrayList<>();
    static int services;

    private Shapes() {
    }

    private static final class Shape {
        final ApiServer.Route route;
        final Type type;
        final boolean envelope;

        Shape(ApiServer.Route route, Type type, boolean envelope) {
            this.route = route;
            this.type = type;
            this.envelope = envelope;
        }
    }

    static void load(ClassLoader loader) {
        SHAPES.clear();
        services = 0;
        for (String name : SERVICES) {
            Method[] methods;
            try {
                methods = Class.forName(APP + name, false, loader).getDeclaredMethods();
                services++;
            } catch (ClassNotFoundException | LinkageError e) {
                continue;
            }
            for (Method m : methods) {
                try {
                    add(m);
                } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                    System.out.println("[apiserver] skipped " + m + ": " + e);
                }
            }
        }
    }

    static int count() {
        return SHAPES.size();
    }

    private static void add(Method m) throws ReflectiveOperationException {
        for (Annotation a : m.getAnnotations()) {
            String verb = a.annotationType().getSimpleName();
            if (!VERBS.contains(verb)) continue;
            String path = (String) a.annotationType().getMethod("value").invoke(a);
            if (path.isEmpty()) continue;
            if (path.contains("?")) path = path.substring(0, path.indexOf('?'));
            Type type;
            boolean envelope = false;
            if (m.getReturnType() == void.class) {
                Type[] params = m.getGenericParameterTypes();
                Type last = params[params.length - 1];
                envelope = raw(last).getSimpleName().equals("ApiCallback");
                type = unwrap(last);
            } else {
                type = unwrap(m.getGenericReturnType());
            }
            SHAPES.add(new Shape(new ApiServer.Route(verb, path, null), type, envelope));
        }
    }

    private static Type unwrap(Type t) {
        while (t instanceof ParameterizedType && WRAPPERS.contains(raw(t).getSimpleName())) {
            t = ((ParameterizedType) t).getActualTypeArguments()[0];
        }
        return t;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return Object[].class;
        return Object.class;
    }

    /** The answer for a path of the app's interfaces, or null when none has it. */
    static Object answer(String method, ApiServer.Req req) {
        for (Shape s : SHAPES) {
            if (s.route.match(method, req.path) == null
                    && !("HEAD".equals(method) && s.route.match("GET", req.path) != null)) {
                continue;
            }
            Object value = empty(s.type, 0);
            if (value instanceof Map && !"GET".equals(method) && !"HEAD".equals(method)) echo(raw(s.type), req, cast(value));
            return s.envelope ? Store.map("code", 0, "message", "", "data", value) : value;
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    private static boolean isKotlin(Class<?> c) {
        for (Annotation a : c.getDeclaredAnnotations()) {
            if (a.annotationType().getName().equals("kotlin.Metadata")) return true;
        }
        return false;
    }

    private static List<Field> fields(Class<?> c) {
        List<Field> out = new ArrayList<>();
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) out.add(f);
            }
        }
        return out;
    }

    private static String jsonName(Field f) {
        for (Annotation a : f.getAnnotations()) {
            if (a.annotationType().getSimpleName().equals("SerializedName")) {
                try {
                    return (String) a.annotationType().getMethod("value").invoke(a);
                } catch (ReflectiveOperationException e) {
                    break;
                }
            }
        }
        return f.getName();
    }

    /** An empty value of the type: [] for lists; for an app class its lists empty (and, in Kotlin, its text ""). */
    private static Object empty(Type t, int depth) {
        Class<?> c = raw(t);
        if (Collection.class.isAssignableFrom(c) || c.isArray()) return new ArrayList<>();
        if (c == Void.class || c == Object.class || Map.class.isAssignableFrom(c)) return Store.map();
        if (c == String.class) return "";
        if (c == Boolean.class || c == boolean.class) return false;
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) return 0;
        if (c == Date.class) return Store.now();
        if (c.isEnum() || !c.getName().startsWith(APP)) return null;
        Map<String, Object> json = Store.map();
        boolean kotlin = isKotlin(c);
        for (Field f : fields(c)) {
            Class<?> ft = f.getType();
            if (Collection.class.isAssignableFrom(ft) || ft.isArray()) {
                json.put(jsonName(f), new ArrayList<>());
            } else if (kotlin && (ft == String.class || ft == Date.class
                    || (depth < 2 && ft.getName().startsWith(APP) && !ft.isEnum()))) {
                json.put(jsonName(f), empty(f.getGenericType(), depth + 1));
            }
        }
        return json;
    }

    /** For a write: the fields of the answer that the request sent, and a new id. */
    private static void echo(Class<?> c, ApiServer.Req req, Map<String, Object> json) {
        for (Field f : fields(c)) {
            String name = jsonName(f);
            Object v = req.params.get(name);
            Class<?> ft = f.getType();
            boolean scalar = ft.isPrimitive() || ft == String.class || Number.class.isAssignableFrom(ft) || ft == Boolean.class;
            if (v == null) {
                if (name.equals("id") && ft == String.class) json.put("id", ApiServer.STORE.newId());
            } else if ((scalar && !(v instanceof Map || v instanceof List))
                    || (v instanceof List && Collection.class.isAssignableFrom(ft))
                    || (v instanceof Map && ft.getName().startsWith(APP))) {
                json.put(name, v);
            }
        }
    }
}
