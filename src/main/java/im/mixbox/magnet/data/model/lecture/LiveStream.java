/*
 * Describes a lecture's stream addresses in several protocols, including lists of RTMP publish and
 * live lines and multi-format URLs. can_playback and can_download start as true unless set
 * otherwise.
 */
package im.mixbox.magnet.data.model.lecture;

import java.util.List;
import java.util.Map;

public class LiveStream {

    public String hls_live_url;

    public String hls_playback_https_url;

    public String download_playback_https_url;

    public String download_playback_url;

    public String rtmp_live_url;

    public String rtmp_publish_url;

    public String state;

    public List<RtmpLiveUrl> rtmp_publish_urls;

    public List<RtmpLiveUrl> rtmp_live_urls;

    public Map<String, Object> origin; // 原始流的地址

    public boolean can_playback = true;

    public boolean can_download = true;

    // 同播地址
    public List<FormatUrl> multi_format_urls;

    // default line_id
    public String default_line_id;

}
