/*
 * Holds the six fields of a socket packet header in fixed Java widths, with plain getters and
 * setters and no encoding or validation of its own.
 */
package im.mixbox.magnet.data.model;

import java.io.Serializable;

/**
 * socket 包头
 */

public class SocketHeader implements Serializable{
    /**
     * short is signed, so bodyLen holds at most 32767, and the byte fields hold -128 to 127.
     */
    private short bodyLen;
    private byte headerLen;
    private byte protocalVer;
    private byte type;
    private byte flag;
    private short retain;

    /**
     * All fields start at zero.
     */
    public SocketHeader() {

    }

    public short getBodyLen() {
        return bodyLen;
    }

    public byte getFlag() {
        return flag;
    }

    public byte getHeaderLen() {
        return headerLen;
    }

    public byte getProtocalVer() {
        return protocalVer;
    }

    public short getRetain() {
        return retain;
    }

    public byte getType() {
        return type;
    }

    public void setBodyLen(short bodyLen) {
        this.bodyLen = bodyLen;
    }

    public void setFlag(byte flag) {
        this.flag = flag;
    }

    public void setHeaderLen(byte headerLen) {
        this.headerLen = headerLen;
    }

    public void setProtocalVer(byte protocalVer) {
        this.protocalVer = protocalVer;
    }

    public void setRetain(short retain) {
        this.retain = retain;
    }

    public void setType(byte type) {
        this.type = type;
    }
}
