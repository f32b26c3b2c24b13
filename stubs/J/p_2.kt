// Stands for androidx.compose.runtime.ComposerImpl (the Composer), with its minified members; O = inserting, P = compoundKeyHash.
@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package J

import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal

class p_2 private constructor(@JvmField val real: Composer) : Composer by real {
    @JvmField var O = false
    @JvmField var P = 0

    init { sync() }

    fun sync() {
        O = real.inserting
        P = real.compoundKeyHash
    }

    fun S(key: Int) { real.startReplaceGroup(key); sync() }
    fun p(isNode: Boolean) { if (isNode) real.endNode() else real.endReplaceGroup(); sync() }
    fun V() { real.startReusableNode(); sync() }
    fun l(factory: s0.i_2) { real.createNode(factory.real); sync() }
    fun f0() { real.useNode(); sync() }
    fun H(): Any? = real.rememberedValue().let { if (it === Composer.Empty) k_2.a else it }
    fun c0(value: Any?) { real.updateRememberedValue(if (value === k_2.a) Composer.Empty else value) }
    fun x(): Boolean = real.skipping
    fun N() { real.skipToGroupEnd(); sync() }
    fun g(value: Any?): Boolean = real.changed(value)
    fun i(value: Any?): Boolean = real.changedInstance(value)
    fun e(value: Int): Boolean = real.changed(value)
    fun K(flags: Int, parametersChanged: Boolean): Boolean = real.shouldExecute(parametersChanged, flags).also { sync() }
    fun m(): o0_2 = o0_2(real.currentCompositionLocalMap)

    @Suppress("UNCHECKED_CAST")
    fun k(local: Any): Any? = real.consume(local as CompositionLocal<Any?>).let { if (it is Typography) G.q2_2(it) else it }

    override fun equals(other: Any?) = other is p_2 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        @JvmStatic fun of(composer: Any): p_2 = composer as? p_2 ?: p_2(composer as Composer)
    }
}

/** Runs a composable on this composer (for Java-callable entry points of app composables), then re-reads O and P. */
@Suppress("UNCHECKED_CAST")
fun p_2.runComposable(content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(real, 0)
    sync()
}
