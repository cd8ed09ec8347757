package im.mixbox.magnet.data.event;

/**
 * Empty marker interface; event classes that implement it share this one type.
 */
public interface MessageActionEvent {
}
