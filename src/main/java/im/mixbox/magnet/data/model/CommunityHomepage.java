/*
 * Models a community homepage payload: tabs, navigation entries, banners, theme banners and
 * content plugins, each as a nested type with public fields. Content plugins and navigation
 * entries keep their kind as a raw string. Their getType turns it into an enum on demand by
 * scanning the enum's values and falling back to UNKNOWN. Theme banners instead compare their type
 * and style strings against the ChildBanner constants.
 */
package im.mixbox.magnet.data.model;

import androidx.annotation.Nullable;

import im.mixbox.magnet.view.webview.PlayAudio;

import java.util.Date;
import java.util.List;

public class CommunityHomepage {
    public String id;
    public List<Tab> tabs;
    public List<Navigation> navs;
    public List<Banner> banners;
    public List<ChildBanner> theme_banners;
    public boolean banners_enable;
    public String moment_config;
    public List<ContentPlugin> content_plugins;

    public static class Tab {
        public String title;
        public Params params;
    }

    public static class Params {
        public String tag;
    }

    public static class ContentPlugin {
        public String type;
        public String title;
        public String subtitle;
        public String redirect_url;
        public String cover_url;
        public boolean scrollable;
        public Resource resource;

        /**
         * Parses the raw type on every call instead of caching it, so a reassigned type field
         * takes effect at once; for example "audio" yields AUDIO and "video" yields UNKNOWN.
         */
        public Type getType() {
            return Type.fromValue(type);
        }

        public enum Type {
            AUDIO("audio"), LECTURE("lecture"), CUSTOM("custom"), UNKNOWN("");
            private final String value;

            Type(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            /**
             * Scans the values in declaration order with the enum value as the receiver of equals,
             * so a null argument matches nothing and returns UNKNOWN rather than throwing.
             */
            public static Type fromValue(String value) {
                for (Type type : Type.values()) {
                    if (type.getValue().equals(value)) {
                        return type;
                    }
                }

                return UNKNOWN;
            }
        }
    }

    public static class Resource {
        public String resource_uri;
        public String title;
        public Date start_time;
        public String state;
        public String attachment_url;
        public AudioAttachment attachment;
        public Course course;
    }

    public static class Course {
        /**
         * Reuses the image type from the web-view audio player for the course cover.
         */
        public PlayAudio.Image cover;
    }

    public static class AudioAttachment {
        public String id;
        public float duration;
    }

    public static class Navigation {
        public String title;
        public String type;
        public boolean has_icon;
        /**
         * Annotated nullable, so callers must check it before use; request carries its own url and
         * search_url separately.
         */
        @Nullable
        public String url;
        public Request request;

        public Type getType() {
            return Type.fromValue(type);
        }

        public static class Request {
            public String url;
            public String search_url;
        }

        public enum Type {
            HOMEPAGE("homepage"), FOLLOWS("follows"), RECOMMEND("recommend"), WEB("web"), SAME_CITY("same_city"), UNKNOWN("");
            private final String value;

            Type(String value) {
                this.value = value;
            }

            public String getValue() {
                return value;
            }

            /**
             * Same lookup as the plugin Type: the first matching value wins, and null or any
             * unlisted string such as "chat" gives UNKNOWN.
             */
            public static Type fromValue(String value) {
                for (Type type : Type.values()) {
                    if (type.getValue().equals(value)) {
                        return type;
                    }
                }

                return UNKNOWN;
            }
        }
    }

    /**
     * Theme banner entry whose type and style strings are matched against the constants here by
     * the is-methods.
     */
    public static class ChildBanner {
        public static final String TYPE_MOMENT = "moment";
        public static final String TYPE_LINK = "link";
        public static final String STYLE_COVER = "image";
        public static final String STYLE_ICON = "icon";

        public String id;
        public String type;
        public String style;
        public String title;
        public String desc;
        public String tags;
        public String cover_url;
        public String resource_url;
        public String template;
        public List<String> participant_avatars;
        public int participants_count;
        public int all_moments_count;
        public int essential_moments_count;
        public String icon_url;
        public boolean enable_non_accession_seen;

        /**
         * The constant is the receiver, so a null style or type in any of these checks returns
         * false instead of throwing.
         */
        public boolean isIconStyle() {
            return STYLE_ICON.equals(style);
        }

        public boolean isLinkType() {
            return TYPE_LINK.equals(type);
        }

        public boolean isMomentType() {
            return TYPE_MOMENT.equals(type);
        }
    }
}
