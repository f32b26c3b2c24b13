package app.boundary

/** What the activity hands the screens: the location permission and the launchers that ask for it or pick a file. */
data class PlayerOptions(
    @JvmField val permissionGranted: Boolean,
    @JvmField val requestPermission: () -> Unit,
    @JvmField val pickImportFile: () -> Unit,
)
