/*
 * Collects diagnostics for a live publishing session: the chosen publish server, a speed test
 * result, the device's network state, stream parameters and an empty extra section. Network is
 * filled as soon as the log is constructed; the other parts stay null until assigned. Connection
 * copies from a TestSpeedResult and PublishServer from an RtmpLiveUrl.
 */
package im.mixbox.magnet.data.model.lecture;

import im.mixbox.magnet.util.NetworkUtils;

public class LectureLog {

    public PublishServer publish_server;

    public Connection connection;

    public Network network = new Network();

    public Stream stream;

    public ExtraData extra_data;

    public static class Network {

        public String local_ip;

        public String nettype;

        /**
         * Reads connectivity at construction; with no connection both fields stay null, otherwise
         * nettype is Wifi or Mobile and the IP address is captured.
         */
        public Network() {
            if (NetworkUtils.isConnected()) {
                if (NetworkUtils.isWifiConnected()) {
                    this.nettype = "Wifi";
                } else {
                    this.nettype = "Mobile";
                }
                this.local_ip = NetworkUtils.getIPAddress();
            }
        }
    }

    public static class Connection {
        public String avg_bitrate;
        public String max_bitrate;
        public String ping;
        public int duration;

        /**
         * Bitrates are stored as strings, and ping is not set here so it stays null.
         */
        public Connection(TestSpeedResult testSpeedResult) {
            this.max_bitrate = String.valueOf(testSpeedResult.maxBitrate);
            this.avg_bitrate = String.valueOf(testSpeedResult.avgBitrate);
            this.duration = testSpeedResult.duration;
        }
    }

    public static class PublishServer {
        public String name;
        public String id;
        public String type;
        public String url;

        public PublishServer(RtmpLiveUrl rtmpLiveUrl) {
            this.id = rtmpLiveUrl.id;
            this.name = rtmpLiveUrl.name;
            this.type = rtmpLiveUrl.type;
            this.url = rtmpLiveUrl.url;
        }
    }

    public static class Stream{
        public String bitrate;
        public int height;
        public int width;
        public int fps;
    }

    public static class ExtraData {
    }
}
