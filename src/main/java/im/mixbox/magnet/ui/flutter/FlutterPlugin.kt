/*
 * As a singleton, its values outlive any one page. setup overwrites the engine and the route each
 * time a page starts, and each of the three result fields keeps its last value until it is
 * replaced. The setters are private, so only these methods change the state, and nothing here
 * clears it.
 */
package im.mixbox.magnet.ui.flutter

import android.content.Intent
import im.mixbox.magnet.data.event.WeChatCodeEvent
import im.mixbox.magnet.data.model.user.Address
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import timber.log.Timber

/**
 * The Android side of the Flutter pages: keeps the engine of the page on screen with the route
 * and parameters it was opened with, and the results that native screens hand back to it (a
 * WeChat auth code, a picked address, a picked image). The Flutter engine here is a plain
 * stand-in with no Dart code, so nothing reads them on the other side.
 */
object FlutterPlugin {
    var engine: FlutterEngine? = null
        private set
    var router: FlutterRouter? = null
        private set
    var routerParams: HashMap<*, *>? = null
        private set
    var weChatAuthCode: String? = null
        private set
    var address: Address? = null
        private set
    var imagePath: String? = null
        private set

    /**
     * flutterView is not used. The route and its parameters must be Serializable extras under
     * these keys: a missing extra gives null, and an extra of another type throws
     * ClassCastException.
     */
    fun setup(flutterView: FlutterView, flutterEngine: FlutterEngine, intent: Intent) {
        engine = flutterEngine
        router = intent.getSerializableExtra("im.mixbox.magnet.flutter_router") as FlutterRouter?
        routerParams = intent.getSerializableExtra("im.mixbox.magnet.flutter_router_params") as HashMap<*, *>?
        Timber.d("flutter page %s %s", router, routerParams)
    }

    fun onGetWeChatAuthCode(event: WeChatCodeEvent) {
        // A response without resp stores null, erasing any earlier code.
        weChatAuthCode = event.resp?.code
    }

    fun onSelectAddress(address: Address) {
        this.address = address
    }

    fun onPickImageResult(path: String) {
        imagePath = path
    }
}
