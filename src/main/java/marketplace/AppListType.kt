/*
 * Gives Gson the full generic type MutableList<App> for parsing.
 */
package marketplace

import com.google.gson.reflect.TypeToken
import com.dalratra.duplicatephotosremover.model.data.aide.App

class AppListType : TypeToken<MutableList<App>>()
