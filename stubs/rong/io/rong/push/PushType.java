/*
 * Stand-in for the RongCloud push SDK (a push service: plain stand-in): which channel a push came through.
 */
package io.rong.push;

public enum PushType { RONG, XIAOMI, HUAWEI, UNKNOWN }
