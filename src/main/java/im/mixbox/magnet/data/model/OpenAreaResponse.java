/*
 * Carries lists of communities and lectures together in one response body.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.lecture.Lecture;

import java.util.List;

public class OpenAreaResponse {
    public List<Community> groups;
    public List<Lecture> lectures;
}
