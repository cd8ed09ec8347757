/*
 * Wraps a list of lecture members as one response body.
 */
package im.mixbox.magnet.data.model;

import im.mixbox.magnet.data.model.lecture.LectureMember;

import java.util.List;

public class LectureMemberData {
    public List<LectureMember> members;
}
