/*
 * Launches MainActivity twice under Robolectric. With no stored city it shows the empty-city
 * message and the text zou-lu-shang. After a city row is written straight to the database, a new
 * launch shows that city with a takeout tile count of 0.
 */
package com.lanvitor.zoulushang

import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import com.lanvitor.zoulushang.TestApp.waitForText
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @After
    fun tearDown() = TestApp.reset()

    @Test
    fun startsEmptyThenShowsTheStoredCityOnAFreshStart() {
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("No city selected yet")
            rule.onNodeWithText("zou-lu-shang").assertExists()
        }
        // runBlocking waits for the insert to finish before the second launch starts.
        runBlocking { TestApp.city("Bern", 7L) }
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForText("Bern")
            rule.onNodeWithText("Takeout tiles: 0").assertExists()
        }
    }
}
