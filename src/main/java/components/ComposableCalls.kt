@file:JvmName("ComposableCalls")

package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Runs a composable on this composer: the Java-callable entry points of the app's composables use it. */
@Suppress("UNCHECKED_CAST")
fun Composer.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(this, 0)
}
