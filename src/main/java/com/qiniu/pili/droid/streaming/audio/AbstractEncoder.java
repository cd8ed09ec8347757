/*
 * Base class for encoders that take raw frames as byte arrays or ByteBuffers, with a timestamp and
 * a first-frame flag. It holds the pipeline, the Muxer it feeds and a stream status.
 */
package com.qiniu.pili.droid.streaming.audio;

import java.nio.ByteBuffer;

import com.qiniu.pili.droid.streaming.codec.Muxer;
import com.qiniu.pili.droid.streaming.control.StreamStatus;
import com.qiniu.pili.droid.streaming.pipeline.Pipeline;

public abstract class AbstractEncoder
{
    protected Pipeline pipeline;
    protected Muxer muxer;
    /**
     * Volatile so that a status change made on one thread is seen by the others; it starts at
     * IDLE.
     */
    protected volatile StreamStatus state = StreamStatus.IDLE;

    public void attachPipeline(Muxer muxer)
    {
        this.muxer = muxer;
    }

    public abstract void setPipeline(Pipeline pipeline);
    public abstract void encodeBytes(byte[] bytes, long time, boolean isFirstFrame);
    public abstract void encodeBuffer(ByteBuffer buffer, int size, long time, boolean isFirstFrame);
    public abstract void start();
}
