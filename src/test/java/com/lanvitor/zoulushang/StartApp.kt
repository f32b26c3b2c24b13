/*
 * Starts NominatimStandIn on a local port and points the app at it through a system property set
 * before the launch. It then runs MainActivity under Robolectric, prints the text of each text
 * node on screen and draws the window into a PNG file. The server is stopped only after the
 * scenario has closed.
 */
package com.lanvitor.zoulushang

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.lanvitor.zoulushang.TestApp.waitForText
import nominatim.NominatimStandIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The README's start command: MainActivity in Robolectric with the Nominatim stand-in; prints the screen's text and saves target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Port 0 takes any free port, so the URL is known only after start returns.
        val standIn = NominatimStandIn.start(0)
        System.setProperty("zoulushang.nominatimUrl", standIn.url)
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            rule.waitForText("zou-lu-shang")
            rule.waitForIdle()
            // The unmerged tree keeps each text node separate, so texts that a parent would merge
            // still print one node per line.
            rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
                .fetchSemanticsNodes().forEach { println(it.config[SemanticsProperties.Text].joinToString()) }
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: target/screen.png")
        }
        standIn.stop()
    }
}
