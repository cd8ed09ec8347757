/*
 * Hosts a Flutter UI inside a native activity by creating its own FlutterEngine, running the
 * default Dart entrypoint, and drawing it in a transparent FlutterView placed beneath the layout's
 * other views. Activity lifecycle changes, back presses, new intents, activity results and
 * permission results are passed on to the engine. Otto bus events for WeChat auth codes and
 * address updates go to FlutterPlugin. The engine is built at the start of onCreate, before any
 * other callback touches it, and is destroyed in onDestroy after the view is detached from it.
 * Callers open the screen through getStartIntent, which packs the route and its parameters as
 * extras.
 */
package im.mixbox.magnet.ui.flutter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.squareup.otto.Subscribe
import com.zhihu.matisse.Matisse
import im.mixbox.magnet.R
import im.mixbox.magnet.common.BusProvider
import im.mixbox.magnet.data.event.WeChatCodeEvent
import im.mixbox.magnet.data.event.user.UserAddressUpdateEvent
import im.mixbox.magnet.ui.BaseActivity
import im.mixbox.magnet.util.ClipboardUtils
import im.mixbox.magnet.util.MagnetApplicationContext
import im.mixbox.magnet.view.LoadView
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.renderer.FlutterUiDisplayListener
import io.flutter.embedding.engine.systemchannels.PlatformChannel
import io.flutter.plugins.GeneratedPluginRegistrant
import timber.log.Timber

class MNFlutterActivity : BaseActivity() {

    /**
     * Created in onCreate; because it is lateinit, any access before that throws.
     */
    private lateinit var flutterView: FlutterView

    /**
     * Owned by this activity: built in setupFlutterEngine and destroyed in onDestroy, so every
     * override that uses it relies on onCreate having run first.
     */
    private lateinit var flutterEngine: FlutterEngine

    /**
     * Plugins are registered after the Dart entrypoint starts and before the engine is attached to
     * this activity and lifecycle, so they are in place when the activity binding and the saved
     * state arrive.
     */
    private fun setupFlutterEngine(savedInstanceState: Bundle?) {
        flutterEngine = FlutterEngine(this)
        flutterEngine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        flutterEngine.activityControlSurface.attachToActivity(this, lifecycle)
        flutterEngine.activityControlSurface.onRestoreInstanceState(savedInstanceState)

        // Replaces the engine's platform handler: most system requests from Dart are only logged,
        // a request to pop the system navigator ends the activity, and clipboard reads and writes
        // go through ClipboardUtils.
        flutterEngine.platformChannel.setPlatformMessageHandler(
            object : PlatformChannel.PlatformMessageHandler {
                override fun playSystemSound(soundType: PlatformChannel.SoundType) {
                    Timber.d("playSystemSound")
                }

                override fun vibrateHapticFeedback(feedbackType: PlatformChannel.HapticFeedbackType) {
                    Timber.d("vibrateHapticFeedback")
                }

                override fun restoreSystemUiOverlays() {
                    Timber.d("restoreSystemUiOverlays")
                }

                override fun showSystemOverlays(overlays: MutableList<PlatformChannel.SystemUiOverlay>) {
                    Timber.d("showSystemOverlays")
                }

                override fun popSystemNavigator() {
                    Timber.d("popSystemNavigator")
                    // Dart asks to leave its navigator, so the activity finishes.
                    finish()
                }

                override fun setApplicationSwitcherDescription(description: PlatformChannel.AppSwitcherDescription) {
                    Timber.d("setApplicationSwitcherDescription")
                }

                override fun setPreferredOrientations(orientations: Int) {
                    Timber.d("setPreferredOrientations")
                }

                override fun setSystemUiOverlayStyle(systemUiOverlayStyle: PlatformChannel.SystemChromeStyle) {
                    Timber.d("setSystemUiOverlayStyle")
                }

                override fun clipboardHasStrings(): Boolean {
                    TODO("Not yet implemented")
                }

                override fun getClipboardData(format: PlatformChannel.ClipboardContentFormat?): CharSequence? {
                    Timber.d("getClipboardData")
                    // The format argument is not used; the text from ClipboardUtils is returned as
                    // is.
                    return ClipboardUtils.getText()
                }

                override fun setClipboardData(text: String) {
                    Timber.d("setClipboardData")
                    ClipboardUtils.setText(text)
                }

            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The engine is set up before the layout is inflated, so the view attachment and plugin
        // setup below find it ready.
        setupFlutterEngine(savedInstanceState)
        setContentView(R.layout.activity_mn_flutter)
        BusProvider.getInstance().register(this)
        // Transparent mode lets the layout behind show through where Flutter has not painted.
        flutterView = FlutterView(this, FlutterView.TransparencyMode.transparent)
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        flutterView.layoutParams = params
        // Index 0 makes the Flutter view the first child of the RelativeLayout, so later children
        // such as the load view draw on top of it.
        findViewById<RelativeLayout>(R.id.rootLayout).addView(flutterView, 0)

        flutterView.attachToFlutterEngine(flutterEngine)

        // FlutterPlugin receives the view, the engine and the launching intent only after the view
        // is attached.
        FlutterPlugin.setup(flutterView, flutterEngine, intent)

        // The load view is closed when Flutter shows its first frame, and also when its UI stops
        // being displayed.
        flutterView.addOnFirstFrameRenderedListener(object : FlutterUiDisplayListener {
            override fun onFlutterUiNoLongerDisplayed() {
                findViewById<LoadView>(R.id.loadView).close()
            }

            override fun onFlutterUiDisplayed() {
                findViewById<LoadView>(R.id.loadView).close()
            }
        })
    }

    /**
     * Bus callbacks are live from register in onCreate until unregister in onDestroy, and each one
     * forwards its payload to FlutterPlugin.
     */
    @Subscribe
    fun onGetWeChatAuthCode(event: WeChatCodeEvent) {
        FlutterPlugin.onGetWeChatAuthCode(event)
    }

    @Subscribe
    fun onAddressUpdateEvent(userAddressUpdateEvent: UserAddressUpdateEvent) {
        FlutterPlugin.onSelectAddress(userAddressUpdateEvent.address)
    }

    /**
     * These three callbacks map to Flutter states: resume to resumed, pause to inactive, stop to
     * paused.
     */
    override fun onResume() {
        super.onResume()
        flutterEngine.lifecycleChannel.appIsResumed()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        flutterEngine.activityControlSurface.onUserLeaveHint()
    }

    override fun onPause() {
        super.onPause()
        flutterEngine.lifecycleChannel.appIsInactive()
    }

    override fun onStop() {
        super.onStop()
        flutterEngine.lifecycleChannel.appIsPaused()
    }

    /**
     * The bus is unregistered so that no event reaches FlutterPlugin during teardown, and the view
     * is detached before the engine is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
        flutterView.detachFromFlutterEngine()
        flutterEngine.destroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        flutterEngine.activityControlSurface.onNewIntent(intent!!)
    }

    /**
     * super is not called, so this override does not finish the activity; the route pop goes to
     * Dart, and leaving happens through popSystemNavigator.
     */
    override fun onBackPressed() {
        flutterEngine.navigationChannel.popRoute()
    }

    // Flutter 代替了页面，需要在这里转发 onActivityResult、onRequestPermissionsResult
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The engine sees every result first; for the image pick case, only the first selected
        // path is then passed to FlutterPlugin.
        flutterEngine.activityControlSurface.onActivityResult(requestCode, resultCode, data)
        when {
            // 3: image pick request
            resultCode == Activity.RESULT_OK && requestCode == 3 -> {
                val path = Matisse.obtainPathResult(data).first()
                FlutterPlugin.onPickImageResult(path)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded so that plugins which asked for permissions through the engine's activity
        // binding receive the outcome.
        flutterEngine.activityControlSurface.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val RESULT_CODE_STAY_CURRENT_COMMUNITY = 2

        /**
         * @param router 跳转页面名称
         * @param routerParams 跳转参数
         */
        @JvmStatic
        @JvmOverloads
        fun getStartIntent(router: FlutterRouter, routerParams: HashMap<String, Any>? = null): Intent {
            // Built from the application context rather than from an activity; routerParams
            // defaults to null, and @JvmOverloads gives Java callers an overload that takes only
            // the router.
            return Intent(MagnetApplicationContext.context, MNFlutterActivity::class.java).apply {

                putExtra("im.mixbox.magnet.flutter_router", router)
                putExtra("im.mixbox.magnet.flutter_router_params", routerParams)
            }
        }
    }
}
