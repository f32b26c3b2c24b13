/*
 * Lets app tests reach the database of the Robolectric application, store a city with a fixed
 * outline and wait for on-screen text. reset, run after each test, clears state that statics keep
 * across activities.
 */
package com.lanvitor.zoulushang

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import app.boundary.ImportStatusHolder
import app.cities.CityBoundary
import app.cities.DataStoreProvider
import app.refresh.RefreshInfo
import com.lanvitor.zoulushang.data.ZouLuShangDatabase
import org.robolectric.RuntimeEnvironment

/** What the app tests share: the database, a city outline, and resetting the process-wide singletons between tests. */
object TestApp {
    /**
     * Longitudes span 7.29 to 7.5 and latitudes 46.9 to 46.99, the same extremes that city passes
     * after OUTLINE.
     */
    const val OUTLINE = """{"type":"Polygon","coordinates":[[[7.29,46.9],[7.5,46.9],[7.5,46.99],[7.29,46.9]]]}"""

    fun db(): ZouLuShangDatabase = ZouLuShangDatabase.Companion.getInstance(RuntimeEnvironment.getApplication())

    suspend fun city(name: String, osmPlaceId: Long): Long =
        db().cityBoundaryDao().insert(CityBoundary(0L, osmPlaceId, name, OUTLINE, 46.9, 46.99, 7.29, 7.5))

    fun reset() {
        ZouLuShangDatabase.instance?.close()
        ZouLuShangDatabase.instance = null
        DataStoreProvider.dataStoreDelegate.INSTANCE = null
        ImportStatusHolder.flow.value = RefreshInfo()
    }

    /**
     * waitUntil throws once 10,000 ms pass without any node whose text contains text.
     */
    fun ComposeTestRule.waitForText(text: String) =
        waitUntil(10_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
}
