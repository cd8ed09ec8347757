/*
 * QR code payload: a type string to compare with the TYPE_ constants, plus a Data object holding
 * id, code and from fields.
 */
package im.mixbox.magnet.data.event;

public class QRCodeData {

    public static final String TYPE_LECTURE = "lecture_info";
    public static final String TYPE_COMMUNITY = "group_info";
    public static final String TYPE_QRCODE_LOGIN = "qrcode_login";

    public static final String TYPE_CHAT_ROOM = "chatroom_info";

    public String type;
    public QRCodeData.Data data;

    public static class Data {
        public String id;
        public String code;
        public String from;
    }
}
