package im.mixbox.magnet.ui.flutter

/**
 * The Flutter pages MNFlutterActivity opens, passed by name in its start intent. No page of the
 * app's Dart side is named by the Android code, so none is listed.
 */
enum class FlutterRouter
