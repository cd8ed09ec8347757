package im.mixbox.magnet.ui.lecture;

/**
 * Lecture screen callbacks driven by lecture state changes.
 */
public interface LectureView {
    /**
     * 改变成员数显示
     */
    void memberChange();

    /**
     * 显示开始直播 Dialog
     */
    void showStartDialog();

    /**
     * 显示结束讲座 Dialog
     */
    void showEndDialog();

    /**
     * 讲座开始
     */
    void lectureStart();

    /**
     * 讲座结束
     */
    void lectureEnd();

    /**
     * 时间更新
     */
    void timeUpdate();

    /**
     * 标题更新
     */
    void titleUpdate();

    /**
     * 输入框视图更新
     */
    void updateInputView();

    /**
     * 开始录制
     */
    void startArchive();

    /**
     * 结束录制
     */
    void endArchive();

    /**
     * 讲座主讲人切换
     */
    void speakerChanged();
}
