/*
 * Builds the AAC encoder for the audio track. The constructor registers this instance as the
 * pipeline's encoder and sets its track type to 0. startEncoding turns the shared audio settings
 * into an AAC-LC MediaFormat, passes it to a new MediaEncoder, and starts that encoder only if
 * configuration succeeded.
 */
package com.qiniu.pili.droid.streaming.audio;

import android.annotation.TargetApi;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import com.qiniu.pili.droid.streaming.codec.CodecBase;
import com.qiniu.pili.droid.streaming.encoder.EncodeResult;
import com.qiniu.pili.droid.streaming.encoder.MediaEncoder;
import com.qiniu.pili.droid.streaming.pipeline.Pipeline;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class AacEncoder extends CodecBase
{
    public AacEncoder(Pipeline pipeline)
    {
        super(pipeline);

        pipeline.setEncoder(this);
        this.trackType = 0;
    }

    @Override
    public EncodeResult startEncoding()
    {
        AudioConfig stream = StreamingContext.getInstance().getAudioConfig();
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, stream.getSampleRate(), stream.getChannels());
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, stream.getSampleRate());
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, stream.getChannelCount());
        format.setInteger(MediaFormat.KEY_BIT_RATE, stream.getBitrate());
        // Each input buffer can hold up to 4 * 4096 = 16384 bytes.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4 * 4096);

        muxer = new MediaEncoder();
        EncodeResult ret = muxer.configure(format, MediaFormat.MIMETYPE_AUDIO_AAC, false);
        // A configure error is returned without calling start; otherwise the caller gets whatever
        // start reports.
        return ret == EncodeResult.ERROR ? EncodeResult.ERROR : muxer.start();
    }
}
