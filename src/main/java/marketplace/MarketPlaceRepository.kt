/*
 * A null value means no app has arrived yet; MainFragment shows a spinner until one does.
 */
package marketplace

import androidx.lifecycle.MutableLiveData
import com.dalratra.duplicatephotosremover.model.data.aide.App

/** The apps shown on the main screen's marketplace card. */
interface MarketPlaceRepository {
    suspend fun fetchMarketPlaceApps()
    fun getAppsLiveData(): MutableLiveData<App?>
}
