/*
 * Course fields plus its community in group and, as a nested Section, the last section learned;
 * both are references that stay null when the reply lacks them, and contents_count and
 * total_contents_count are kept as separate counts.
 */
package im.mixbox.magnet.data.model.course;

import im.mixbox.magnet.data.model.Community;

/**
 * A course of a community; counts are sections, entry_fee in cents.
 */
public class Course {
    public String id;
    public String name;
    public String simple_desc;
    public String thumbnail_cover_url;
    public String cover_url;
    public String show_url;
    public int entry_fee;
    public int contents_count;
    public int total_contents_count;
    public int learn_records_count;
    public int view_count;
    public boolean has_granted;
    public boolean has_joined;
    public Community group;
    public Section last_learned_section;

    public static class Section {
        public String id;
        public String title;
        public String url;
    }
}
