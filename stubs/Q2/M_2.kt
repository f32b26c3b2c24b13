// Stands for kotlinx.coroutines.flow.MutableStateFlow (i = compareAndSet); Kotlin, as javac rejects a Java sub-interface of it.
@file:OptIn(ExperimentalForInheritanceCoroutinesApi::class)

package Q2

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

interface M_2<T> : MutableStateFlow<T> {
    fun i(expect: T, update: T): Boolean = compareAndSet(expect, update)
}

/** A real MutableStateFlow seen as M_2. */
fun <T> mutableStateM2(initial: T): M_2<T> = object : M_2<T>, MutableStateFlow<T> by MutableStateFlow(initial) {}
