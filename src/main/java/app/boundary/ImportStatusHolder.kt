package app.boundary

import app.refresh.RefreshInfo
import kotlinx.coroutines.flow.MutableStateFlow

/** The process-wide live recording status. */
object ImportStatusHolder {
    @JvmField
    val flow = MutableStateFlow(RefreshInfo())
}
