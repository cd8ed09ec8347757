/*
 * Turns one device location fix into a server-resolved ApiLocation as an RxJava stream. The create
 * block checks permission, picks an enabled provider, emits the first fix it receives and
 * completes. flatMap then sends that fix's longitude and latitude to the user service.
 */
package im.mixbox.magnet.common

import android.content.Context
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import im.mixbox.magnet.common.LocationHelper.LocationException
import im.mixbox.magnet.data.net.ApiLocation
import im.mixbox.magnet.data.net.api.API
import im.mixbox.magnet.util.MagnetApplicationContext
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

object LocationHelperNew {

    fun getLocationObservable(): Observable<ApiLocation> {
        return Observable.create<Location> { emitter ->
            if (!PermissionHelper.checkLocationPermission()) {

                // Fails at once, before any LocationManager call, so no listener is ever
                // registered.
                emitter.onError(LocationException("Permission denial"))
                return@create
            }

            //获取地理位置管理器
            val locationManager = MagnetApplicationContext.context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            //查找到服务信息
            val criteria = Criteria()
            // These criteria only steer getBestProvider; with the enabled-only flag it may still
            // return null, handled just below.
            criteria.bearingAccuracy = Criteria.ACCURACY_HIGH
            criteria.powerRequirement = Criteria.POWER_MEDIUM
            // only providers that are currently enabled
             val bestProvide = locationManager.getBestProvider(criteria, true) ?:
                return@create run { emitter.onError(LocationException("bestProvide is null")) }

            // Emits only the first fix and then completes. The isDisposed check drops callbacks
            // that arrive after the subscriber has gone.
            val locationListener = LocationListener { location ->
                if (emitter.isDisposed) {
                    return@LocationListener
                }
                Timber.d("longitude:" + location.longitude + ",latitude:" + location.latitude)
                emitter.onNext(location)

                //结束
                emitter.onComplete()
            }

            // Uses a 1000 ms minimum interval and 0 m minimum distance, so any movement qualifies.
            // Registration runs on the main thread through the subscribeOn nearest the source,
            // which supplies the Looper this call needs.
            locationManager.requestLocationUpdates(bestProvide, 1000L, 0f, locationListener)

            // Rx2 runs this cancellable on dispose and also after onComplete or onError, so the
            // listener is removed after the single fix.
            emitter.setCancellable { locationManager.removeUpdates(locationListener) }
        }.subscribeOn(AndroidSchedulers.mainThread())
                .flatMap { location ->
                    API.userService.parseLocation(location.longitude, location.latitude)
                }.subscribeOn(Schedulers.io())
    }
}
