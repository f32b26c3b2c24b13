package app.refresh

/** Status of live recording ("fill map"): whether it runs, when it ends and how many fixes it stored. */
data class RefreshInfo(
    @JvmField val active: Boolean = false,
    @JvmField val endTime: Long? = null,
    @JvmField val count: Int = 0,
)
