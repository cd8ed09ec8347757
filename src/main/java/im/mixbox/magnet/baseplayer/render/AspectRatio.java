/*
 * Lists the scaling modes available when rendering; implementing Serializable lets a chosen mode
 * be written with Java serialization.
 */
package im.mixbox.magnet.baseplayer.render;

import java.io.Serializable;

/**
 * 渲染时缩放模式
 *
 */
public enum AspectRatio implements Serializable {
    AspectRatio_16_9,
    AspectRatio_4_3,
    AspectRatio_MATCH_PARENT,
    AspectRatio_FILL_PARENT,
    AspectRatio_FIT_PARENT,
    AspectRatio_ORIGIN,
    AspectRatio_FILL_WIDTH,
    AspectRatio_FILL_HEIGHT;
}
