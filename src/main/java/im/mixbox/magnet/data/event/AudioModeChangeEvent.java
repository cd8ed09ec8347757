package im.mixbox.magnet.data.event;

/**
 * Description: 播放模式改变（耳机模式 扬声器模式）
 */
public class AudioModeChangeEvent {
}
