/*
 * Serves one randomly chosen App from a bundled JSON asset through LiveData. The asset is parsed
 * on a call that finds the list empty, and the parsed apps stay in memory after that. Later calls
 * pick a new app only if 30 seconds have passed since the last pick. Otherwise they reassign the
 * current value to itself, which notifies observers again.
 */
package marketplace

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dalratra.duplicatephotosremover.model.data.aide.App
import kotlinx.coroutines.delay
import java.util.Date

class MarketPlaceRepositoryImp(private val context: Context) : MarketPlaceRepository {

    private val apps = mutableListOf<App>()
    /**
     * Starts at 0, so the first call that has apps always picks one.
     */
    private var lastFetchTime: Long = 0
    private val refreshIntervalMs: Long = 30 * 1000

    private val appsLiveData = MutableLiveData<App?>(null)

    override suspend fun fetchMarketPlaceApps() {
        if (apps.isEmpty()) {
            delay(500)

            val json: String = context.assets.open("apps.json").bufferedReader().use { reader -> reader.readText() }

            val listType = AppListType().getType()
            val myApps: MutableList<App> = Gson().fromJson(json, listType)
            apps.addAll(myApps)
        }

        val now = Date().time
        // 30 * 1000 is 30000 ms; a call 10 seconds after a pick falls into the else branch.
        if (apps.isNotEmpty() && now - lastFetchTime >= refreshIntervalMs) {
            lastFetchTime = now
            appsLiveData.value = apps.random()
        } else {
            appsLiveData.value?.let {
                appsLiveData.value = it
            }
        }
    }

    override fun getAppsLiveData(): MutableLiveData<App?> {
        return appsLiveData
    }
}
