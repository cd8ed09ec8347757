/*
 * Carries the community id for a lecture list header.
 */
package im.mixbox.magnet.ui.lecture;

public class LectureListHeaderViewModel {
  public String communityId;
  public LectureListHeaderViewModel(String communityId) {
    this.communityId = communityId;

  }
}
