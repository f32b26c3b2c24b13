// Stands for androidx.compose.material3.FloatingActionButtonKt (a = FloatingActionButton; R8 folded its constant content app.boundary.J_2.a into it).
package G

import J.runComposable
import androidx.compose.material3.FloatingActionButton
import androidx.compose.ui.Modifier

object Z_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(onClick: B2.a<*>, modifier: Modifier, shape: Any?, containerColor: Long, contentColor: Long, elevation: Any?, composer: J.p_2, changed: Int) =
        composer.runComposable {
            FloatingActionButton(onClick = onClick as () -> Unit, modifier = V.p_2.unwrap(modifier), content = app.boundary.J_2.a.content)
        }
}
