/*
 * Stand-in for the RongCloud push SDK (a push service: plain stand-in): the push channel settings.
 */
package io.rong.push.pushconfig;

public class PushConfig {
    private final String miAppId;
    private final String miAppKey;

    private PushConfig(Builder builder) {
        miAppId = builder.miAppId;
        miAppKey = builder.miAppKey;
    }

    public String getMiAppId() { return miAppId; }
    public String getMiAppKey() { return miAppKey; }

    /**
     * Only Mi push can be enabled in this stub; the SDK's builder also enables other channels.
     */
    public static class Builder {
        private String miAppId;
        private String miAppKey;

        public Builder enableMiPush(String appId, String appKey) {
            miAppId = appId;
            miAppKey = appKey;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(this);
        }
    }
}
