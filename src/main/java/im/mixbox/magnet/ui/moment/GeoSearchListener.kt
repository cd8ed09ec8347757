/*
 * Turns an asynchronous reverse-geocode callback into RxJava Observer events: the listener is also
 * the Disposable, and disposing it only sets a flag that makes later callbacks do nothing.
 */
package im.mixbox.magnet.ui.moment

import com.amap.api.services.geocoder.RegeocodeAddress
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

import io.reactivex.disposables.Disposable
import io.reactivex.Observer

class GeoSearchListener(val observer: Observer<in RegeocodeAddress>) : Disposable, GeocodeSearch.OnGeocodeSearchListener {

    /**
     * Volatile so a dispose from another thread is seen by the search callback.
     */
    @Volatile
    private var disposed: Boolean = false

    override fun dispose() {
        disposed = true
    }

    override fun isDisposed(): Boolean {
        return this.disposed
    }

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        if (disposed) return
        // Only code 1000 with a non-null formatted address emits; every other case ends in
        // onError.
        if (rCode == 1000) {
            if (result != null && result.regeocodeAddress != null
                && result.regeocodeAddress.formatAddress != null
            ) {
                val address = result.regeocodeAddress
                observer.onNext(address)
                // Checked again because onNext may have disposed.
                if (!disposed) {
                    observer.onComplete()
                }
            } else {
                observer.onError(Throwable("ReGeoCodeResult invalid"))
            }
        } else {
            observer.onError(Throwable("get ReGeoCodeResult fail,resultCode=$rCode"))
        }
    }

    override fun onGeocodeSearched(geocodeResult: GeocodeResult?, rCode: Int) {}
}
